/*
 * A mutable record of one apk for the scan SDK; the constructors fill nothing, only the path, or
 * every field but md5.
 */
package appdata;

/** What the scan SDK knows of one apk. */
public final class AppInfo {
    public String md5;
    public boolean isSystemApp;
    public String packageName;
    public String appName;
    /**
     * Boxed, so the first two constructors leave it null rather than 0.
     */
    public Integer versionCode;
    public String versionName;
    public String apkPath;
    public String certSha1;

    public AppInfo() {
    }

    public AppInfo(String apkPath) {
        this.apkPath = apkPath;
    }

    public AppInfo(String certSha1, boolean isSystemApp, int versionCode, String versionName, String apkPath,
            String appName, String packageName) {
        this.certSha1 = certSha1;
        this.isSystemApp = isSystemApp;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkPath = apkPath;
        this.appName = appName;
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        // Prints only the package name, path and md5.
        return "AppInfo{" + packageName + ", " + apkPath + ", " + md5 + "}";
    }
}
