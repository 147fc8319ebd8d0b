#!/usr/bin/env bash
# Android build step for a plain-Maven build (no Gradle/AGP/SDK). Run by exec-maven-plugin
# in generate-sources, after maven-dependency-plugin copied the AARs to target/android/aars-*.
#  1. unpack every AAR; put its classes.jar (and libs/*.jar) into target/classes
#     (test-only AARs into target/test-classes), so Maven's class paths see them;
#  2. run aapt (Debian's aapt 1, framework API 29) over the app's res + every AAR's res:
#     R.java for the app and for each library package (--extra-packages), and a
#     resource APK (resources.ap_) for Robolectric's binary resources mode;
#  3. write com/android/tools/test_config.properties for Robolectric;
#  4. lay the compile sources in target/src: src/main/java and stubs/java.
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
T=$BASE/target
A=$T/android
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -n1)

if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "android-prep: needs Debian's aapt and android-framework-res (apt-get install -y aapt android-framework-res)" >&2
  exit 1
fi

unpack() { # $1: folder of .aar files, $2: class output folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    local d=$A/aar/$(basename "$aar" .aar)
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qqo "$j" -d "$2"
    done
  done
  # keep META-INF/*.kotlin_module (kotlinc needs them for top-level functions); drop jar metadata
  rm -rf "$2/META-INF/MANIFEST.MF" "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA \
    "$2/module-info.class" "$2/META-INF/versions"
}
rm -rf "$A/aar"
unpack "$A/aars-main" "$T/classes"
unpack "$A/aars-test" "$T/test-classes"

# Library resources: aapt 1 knows framework attributes up to API 29 only.
RES=(-S "$BASE/src/main/res")
PKGS=()
for d in "$A"/aar/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # android:lStar (API 31, androidx.core >= 1.7): drop it (the app-namespace lStar stays)
    { grep -rlZ 'android:lStar' "$d/res" || true; } | xargs -0 -r sed -i -e '/<attr name="android:lStar"/d' -e 's/ android:lStar="[^"]*"//g'
    # <id name="x"/> is AAPT2 shorthand; aapt 1 wants <item type="id" name="x"/>
    { grep -rlZ '<id ' "$d/res" || true; } | xargs -0 -r sed -i -e 's#<id name=#<item type="id" name=#g' -e 's#</id>#</item>#g'
    RES+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -s "$d/R.txt" ] && [ -n "$p" ] && [ "$p" != "$PKG" ]; then PKGS+=("$p"); fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

GEN=$T/generated-sources/r
rm -rf "$GEN" && mkdir -p "$GEN"
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
[ -n "${ANDROID_PREP_VERBOSE:-}" ] && set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${RES[@]}" "${ASSETS[@]}" \
  --extra-packages "$EXTRA" -J "$GEN" -F "$A/resources.ap_"

CFG=$T/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$A/resources.ap_
android_custom_package=$PKG
EOF
echo "android-prep: $(ls "$A"/aar | wc -l) AARs, R for $PKG + $(echo "$EXTRA" | tr ':' '\n' | grep -c .) library packages"

SRC=$T/src
rm -rf "$SRC" && mkdir -p "$SRC"
cp -r "$BASE/src/main/java/." "$SRC/"
[ -d "$BASE/stubs/java" ] && cp -r "$BASE/stubs/java/." "$SRC/"
