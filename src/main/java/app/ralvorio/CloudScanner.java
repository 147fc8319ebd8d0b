/*
 * Runs a cloud malware scan over installed apps or given apk paths and reports progress to a
 * ScanCallback. scanPackages turns each package into its apk files, rebuilds AppInfo from the app
 * info cache where it can, and calls ralvoRio either directly or through scanBySize. ralvoRio
 * hashes the apks on a thread pool and checks the API key with a retried POST whose expiry is kept
 * in shared preferences. It answers what it can from the result cache and uploads the rest as
 * JSON. Every callback goes through postMessage to a main-looper Handler, and the volatile
 * cancelled flag is checked between steps.
 */
package app.ralvorio;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.n_2;

import appdata.AppDbHelper;
import appdata.AppInfo;

import com.trustlook.sdk.job.TlJobService;
import com.soltara.security.app.AntiVirusApplication;
import com.soltara.security.app.R;

import hashing.FileHasher;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pkgcache.AppInfoCache;

import provider.StoreProvider;

import resultcache.ResultCache;

import scanmodel.ApkDigest;
import scanmodel.ExtraInfo;
import scanmodel.Region;
import scanmodel.ScanResult;
import scanmodel.SdkPrefs;

import tasks.DigestTask;

import textutil.StringUtilsBase;

public final class CloudScanner {
    /**
     * Set by the ScanConfig constructor and sent as "ha" in every scan request built by
     * putAppInfo.
     */
    public static String hostApp;
    /**
     * Base URL for each Region. The constructor copies the entry for the configured region into
     * hostUrl, but ralvoRio later overwrites hostUrl from the "host_url" preference before it
     * uploads.
     */
    public static final HashMap regionUrls;
    /**
     * The handler sets this to null after an error, a finish or a delivered cancel, so any later
     * message for this scanner reaches no one.
     */
    public ScanCallback listener;
    public final int connectTimeout;
    public final Context context;
    public final Region region;
    public String hostUrl;
    public final int socketTimeout;

    /**
     * Volatile because scanning threads read it between steps while it is set from outside.
     * ralvoRio resets it to false just before the upload.
     */
    public volatile Boolean cancelled;
    /**
     * The handler passes completed and total to onItemScanned. Only the handler, on the main
     * thread, increments completed, so no locking is needed.
     */
    public int total = 0;
    public int completed = 0;
    /**
     * Bound to the main looper, so every callback runs on the UI thread whatever thread called
     * postMessage.
     */
    public final Handler handler;

    static {
        HashMap hashMap = new HashMap();
        regionUrls = hashMap;
        hashMap.put(Region.INTL, "https://sla-intl.trustlook.com/");
        regionUrls.put(Region.CHN, "https://api.luweitech.com/");
        regionUrls.put(Region.BAIDU, "http://queryapi-1431840856.bceapp.com/");
    }

    public CloudScanner(ScanConfig config) {
        this.cancelled = false;
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public final void handleMessage(Message message) {
                // Message codes: 1 started, 3 one item scanned, 4 error, 5 finished with a result
                // list, 7 cancelled.
                switch (message.what) {
                    case 1:
                        if (CloudScanner.this.listener != null) {
                            CloudScanner.this.listener.onStarted();
                            return;
                        }
                        return;
                    case 3:
                        CloudScanner.this.completed = CloudScanner.this.completed + 1;
                        int currentNumber = CloudScanner.this.completed;
                        int counts = CloudScanner.this.total;
                        ScanResult r = (ScanResult) message.obj;
                        // While cancelled, item messages still advance completed but are not
                        // reported.
                        if (listener != null && !cancelled)
                            listener.onItemScanned( currentNumber, counts, r);
                        break;

                    case 4:
                        // postMessage(4, int) boxes the code as an Integer, which is reported with
                        // empty text. Any other payload is reported by its toString with code 0.
                        if (message.obj instanceof Integer) {
                            int error = (Integer) message.obj;
                            if (listener != null) {
                                listener.onError("", error);
                            }
                        } else {
                            String error = message.obj.toString();
                            if (listener != null) {
                                listener.onError(error, 0);
                            }
                        }
                        // An error ends the session for this listener, so finish or item messages
                        // queued after it are dropped.
                        listener = null;
                        break;
                    case 5:
                        List<ScanResult> results = (List) message.obj;
                        if (listener != null && !cancelled) {
                            listener.onFinished(results);
                        }
                        listener = null;
                        break;
                    case 7:
                        // The flag is read when the message is handled, not when it was posted. If
                        // ralvoRio has already reset cancelled to false by then, the cancel is not
                        // reported.
                        if (cancelled) {
                            if (listener != null) {
                                listener.onCancelled();
                                listener = null;
                            }
                        }
                }
            }
        };
        this.context = config.context;
        this.region = config.region;
        // Null when the region has no entry, for example when ScanConfig left region null.
        // ralvoRio then fails with HttpRequestException(1).
        this.hostUrl = (String) CloudScanner.regionUrls.get(this.region);
        this.connectTimeout = config.connectTimeout;
        this.socketTimeout = config.socketTimeout;
        SharedPreferences sp = context.getSharedPreferences("trustlook_ralvorio_sdk_shared_pref", 0);
        // Wipes the whole preference file but writes key_expire back, so a still-valid key check
        // survives a new scanner. extra_info_sent is cleared, so the full extra info goes out
        // again on the next upload.
        Long expireTime = sp.getLong("key_expire", 0);
        SharedPreferences.Editor editor = this.context.getSharedPreferences("trustlook_ralvorio_sdk_shared_pref", 0).edit();
        editor.clear();
        editor.commit();
        SharedPreferences.Editor editor2 = this.context.getSharedPreferences("trustlook_ralvorio_sdk_shared_pref", 0).edit();
        editor2.putLong("key_expire", expireTime);
        editor2.commit();
        Context mContext = this.context;
        // Encoded as 1 for CHN, 2 for BAIDU, and 0 for every other region, including null.
        int region = 0;

        if (Region.CHN == config.region) {
            region = 1;
        } else if (Region.BAIDU == config.region) {
            region = 2;
        }

        // The region code and both timeouts are saved under these SdkPrefs keys each time a
        // scanner is built.
        SdkPrefs.putInt(region, mContext, "client_region");
        SdkPrefs.putInt(config.connectTimeout, mContext, "client_connection_timeout");
        SdkPrefs.putInt(config.socketTimeout, mContext, "client_socket_timeout");
    }

    /**
     * Marks a cloud result as the EICAR test file when the first chunk of its file holds the
     * signature. Results already scored above 7 and results without a path are left unchanged.
     */
    public static void scanEicar(ScanResult result) {
        // Letters and digits are stored shifted forward by two. The loop below shifts them back,
        // and punctuation passes through unchanged.
        String encodedPattern = "z7q!r%@cr[6\\rbz76(r^)9ee)9}$gkect-uvcpfctf-cpvkxktwu-vguv-hkng!$j+j*";
        encodedPattern = encodedPattern.toLowerCase();
        StringBuffer decodedBuff = new StringBuffer();

        // shift letters and digits back by two
        for (int i = 0; i < encodedPattern.length(); i++) {
            char character = encodedPattern.charAt(i);

            // A shift that falls below the start of its range wraps around: 'a' minus 2 drops
            // below 'a', and adding 26 gives 'y'. For digits, '1' minus 2 plus 10 gives '9'.
            if (character >= 'a' && character <= 'z') {
                character -= 2;
                if (character < 'a') {
                    character += 26;
                }
            }
            if (character >= '0' && character <= '9') {
                character -= 2;
                if (character < '0') {
                    character += 10;
                }
            }
            decodedBuff.append(character);
        }


        String decodedPattern = decodedBuff.toString();
        // Restores the case that toLowerCase removed before the shift. Every character is ASCII,
        // so getBytes yields one byte per character.
        decodedPattern = decodedPattern.toUpperCase();
        byte[] sigBase = decodedPattern.getBytes();

        // 512 KiB, enough for the whole first chunk that is searched.
        byte[] buffer = new byte[512 * 1024];

        if (result.score > 7) {
            return;
        }

        String path = result.path;
        if (path == null || path.isEmpty())
            return;
        try {
            InputStream inputStream = new FileInputStream( result.path);

            int step = 0;
            // The read happens before step is tested, so the second pass reads again but exits at
            // once. Only the first read of up to 512 KiB is searched, and a non-negative rc counts
            // as a match.
            while (inputStream.read(buffer) != -1 && step < 1) {
                step++;
                int rc = n_2.indexOf(buffer, sigBase);
                if (rc > -1) {
                    result.score = 8;
                    result.virusName = "EICAR-Test-File (not a virus)";
                    break;
                }
            }
            inputStream.close();
        } catch (IOException exception) {
        }
    }

    /**
     * Collects the package names of installed non-system apps, leaving out this app. Flag 64 is
     * PackageManager.GET_SIGNATURES.
     */
    public static ArrayList getUserPackages(CloudScanner scanner) {
        ArrayList userPackages = new ArrayList();
        Context mContext = scanner.context;
        PackageManager packageManager = mContext.getPackageManager();
        List<PackageInfo> installedPackages = null;
        try {
            installedPackages = packageManager.getInstalledPackages(64);
        } catch (Exception e) {
            // On failure installedPackages stays null, and the method logs and returns an empty
            // list.
            StringUtilsBase.appendError(e, StringUtilsBase.builder("getInstalledPackages failed:"));
        }

        if (installedPackages != null) {
            Iterator<PackageInfo> iterator = installedPackages.iterator();
            while (iterator.hasNext()) {
                PackageInfo installedPackage = (PackageInfo) iterator.next();
                if (!installedPackage.packageName.equals(mContext.getPackageName())) {

                    try {
                        ApplicationInfo applicationInfo = installedPackage.applicationInfo;
                        // System apps are skipped. A package whose applicationInfo cannot be read
                        // throws, and it is logged and skipped too.
                        boolean isSystemAp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                        if (isSystemAp)
                            continue;
                    } catch (Exception e) {
                        Log.w("TL", StringUtilsBase.builder("Can not find ")
                                .append(installedPackage.packageName)
                                .append("installed on device")
                                .toString());
                        continue;
                    }
                    userPackages.add(installedPackage.packageName);
                }
            }
        } else {
            Log.w("TL", "Fail to get installed packages");
        }

        return userPackages;
    }

    /**
     * For each package, lists every .apk in the directory of its base apk, including split apks.
     * It leaves out density splits ("dpi.apk") and language splits named ".<lang>.apk" for any
     * entry of R.array.languages. If the directory cannot be listed, only the base apk is taken,
     * and only when it exists. For example, with "fr" in the array, base.apk is kept,
     * split_config.fr.apk is skipped and split_config.xxhdpi.apk is skipped.
     */
    public static ArrayList findApkPaths(CloudScanner scanner, ArrayList packageNames) {
        Context mContext = scanner.context;
        PackageManager packageManager = mContext.getPackageManager();
        ArrayList apkPaths = new ArrayList();
        Iterator<String> packageIterator = packageNames.iterator();

        // The outer loop runs once: it returns as soon as the inner iteration ends.
        while (true) {
            while (packageIterator.hasNext()) {
                String packageName = packageIterator.next();

                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;

                    String apkPath = applicationInfo.publicSourceDir;
                    File apkFile = new File(apkPath);
                    String apkDir = apkFile.getParent();
                    File directory = new File(apkDir);

                    File[] fileList = directory.listFiles();  //list of files in package directory

                    String[] languages = mContext.getResources().getStringArray(R.array.languages);

                    if (fileList == null) {
                        if (apkFile.exists() && apkPath.endsWith(".apk")) {
                            apkPaths.add(apkPath);
                        }
                    } else {

                        for (File file : fileList) {
                            if (!file.getName().endsWith(".apk") || file.getName().contains("dpi.apk")) {
                                continue;
                            }

                            boolean is_continue = false;
                            for (String language : languages) {

                                if (file.getName().contains("." + language + ".apk")) {
                                    file.getName();
                                    is_continue = true;
                                    break;
                                }
                            }

                            if (!is_continue) {  //skip the target if contains client language package
                                apkPaths.add(apkDir + "/" + file.getName());
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException exception) {
                    Log.e("TL", "Package Name Not Found: " + packageName + ", may not installed.");
                } catch (Exception exception) {
                }
            }

            return apkPaths;
        }
    }

    /**
     * Walks the tree depth first and adds the path of each .apk file at any depth. A null array,
     * as listFiles returns for an unreadable directory, adds nothing.
     */
    public static void collectApks(File[] fileList, ArrayList paths) {
        if (fileList != null) {
            for (File file : fileList) {
                if (file.isDirectory()) {
                    collectApks(file.listFiles(), paths);
                } else {
                    if (file.getName().endsWith(".apk")) {
                        paths.add(file.getPath());
                    }
                }
            }
        }
    }

    //return the results of the files that match the EICAR test signature
    public static ArrayList scanEicarFiles(CloudScanner scanner, ArrayList files) {
        // Only files of at most 500 bytes are read, and only their first read is searched for the
        // signature. Every file posts an item message whether or not it matched, but only matches
        // are returned. A cancel posts code 7 and returns null.
        ArrayList result = new ArrayList();
        Iterator<String> filesIterator = files.iterator();
        while (filesIterator.hasNext()) {
            String filePath = filesIterator.next();
            if (scanner.cancelled) {
                scanner.postMessage(7, 0);
                return null;
            }

            ScanResult scanResult = new ScanResult("", "");
            scanResult.path = filePath;
            InputStream stream = null;
            boolean isDetected = false;
            try {
                long size = new File(filePath).length();
                // Larger files are never opened and produce an unmatched result.
                if (size <= 500) {
                    byte[] signature = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*".getBytes();
                    byte[] buffer = new byte[512 * 1024];
                    stream = new FileInputStream(filePath);
                    int step = 0;
                    while (((FileInputStream) stream).read(buffer) != -1 && step < 1) {
                        step++;
                        int rc = n_2.indexOf(buffer, signature);
                        if (rc > -1) {
                            isDetected = true;
                            break;
                        }
                    }
                }
            } catch (IOException exception) {
            }

            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }

            if (isDetected) {
                // Only matched files are hashed, so unmatched results keep an empty fileHash.
                String sha1sum = FileHasher.hash(new File(filePath));
                scanResult.score = 8;
                scanResult.fileHash = sha1sum;
                scanResult.virusName = "EICAR-Test-File (not a virus)";
                result.add(scanResult);
            }

            scanner.postMessage(3, scanResult);
        }
        return result;
    }

    /**
     * Writes a row for an apk that has no row in the app info cache yet. It finds the apk's
     * AppInfo in map, records the digest's md5, and replaces the row keyed by apk_path with the
     * JSON and the file's last-modified time in milliseconds. scanPackages reads md5, packageName,
     * appName, versionCode, versionName and certSha1 back from this JSON.
     */
    public static void cacheAppInfo(AppInfoCache cache, ApkDigest digest, HashMap map) {
        if (cache.getPkgInfo(digest.apkPath) == null) {  //not in app table
            // search in hashmap: from package path to AppInfo
            String apkPath = digest.apkPath;
            AppInfo appInfo = null;
            // A linear search instead of get so that paths match regardless of case. The first
            // matching entry wins.
            Iterator<Map.Entry<String, AppInfo>> iterator = map.entrySet().iterator();

            while (true) {
                if (iterator.hasNext()) {
                    Map.Entry<String, AppInfo> entry = iterator.next();
                    if (entry.getKey().equalsIgnoreCase(apkPath)) {
                        appInfo = entry.getValue();
                        break;
                    }
                } else {
                    break;
                }
            }
            if (appInfo != null) {
                appInfo.md5 = digest.md5;
                String path = digest.apkPath;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("isSystemAp", appInfo.isSystemApp);
                    jsonObject.put("packageName", appInfo.packageName);
                    jsonObject.put("appName", appInfo.appName);
                    jsonObject.put("md5", appInfo.md5);
                    jsonObject.put("versionCode", appInfo.versionCode);
                    jsonObject.put("versionName", appInfo.versionName);
                    jsonObject.put("apkPath", appInfo.apkPath);
                    jsonObject.put("certSha1", appInfo.certSha1);
                } catch (JSONException exception) {
                    Log.e("TL", StringUtilsBase.builder("toJSON JSONException: ").append(exception.getMessage()).toString());
                }
                String pkgInfo = jsonObject.toString();
                String lastUpdated = Long.toString(new File(path).lastModified());
                ContentValues values = new ContentValues();
                values.put("apk_path", path);
                values.put("last_updated", lastUpdated);
                values.put("pkginfo", pkgInfo);
                // If the database is locked, the attempt is logged and this apk simply gets no row
                // this time.
                try {
                    // 5: replace the row on conflict
                    ((SQLiteDatabase) cache.database).insertWithOnConflict("simplifiedapp", null, values, 5);
                } catch (SQLiteDatabaseLockedException exception) {
                    Log.e("TL", StringUtilsBase.builder("insertSimplifiedApp SQLiteDatabaseLockedException: ")
                            .append(exception.getMessage())
                            .toString());
                } catch (Exception exception) {
                }
            }
        }
    }

    /**
     * Hashes each AppInfo on executor, verifies the API key when online, serves results from the
     * cloud result cache, and uploads the rest to the scan endpoint. It returns the cached and
     * remote results together. It returns null after a cancel or a failed outcome without results,
     * and an empty list when there was nothing to scan or the key check failed.
     */
    public final ArrayList ralvoRio(ThreadPoolExecutor executor, ArrayList packages, AppInfoCache cacheDB, HashMap appInfoMap, boolean isRemote) {
        ArrayList futureList = new ArrayList();
        ArrayList signedPackages = new ArrayList();
        ArrayList result = new ArrayList();

        Iterator packageIterator = packages.iterator();

        long availableMemMB;
        long apkSizeMB;
        while (packageIterator.hasNext()) {
            AppInfo appInfo = (AppInfo) packageIterator.next();
            // isRemote selects RemoteDigestTask, which also gets the context. Otherwise a local
            // DigestTask with mode 1 is used.
            DigestTask task = isRemote ? new RemoteDigestTask(this.context, appInfo) : new DigestTask(1, appInfo);

            try {
                // A pool that is already shut down means an earlier batch was cancelled, so this
                // batch stops before submitting anything.
                if (executor.isShutdown() || executor.isTerminated()) {
                    postMessage(7, 0);
                    return null;
                }

                File apkFile = new File(appInfo.apkPath);
                // Whole megabytes with integer division. An apk of 157,286,400 bytes is 150 MB,
                // and with 120 MB free it is skipped: no future, no result and no message.
                apkSizeMB = apkFile.length() / 1024L / 1024L;
                ActivityManager activityManager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
                android.app.ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                availableMemMB = memoryInfo.availMem / 1024L / 1024L;
                // skip apks larger than the available memory
                if (apkSizeMB <= availableMemMB) {
                    // Rejected submissions and any other throwable are swallowed, and the app is
                    // just left out of the scan.
                    futureList.add(executor.submit(task));
                }
            } catch (RejectedExecutionException | NullPointerException exception) {
            } catch (Exception exception) {
            } catch (Throwable throwable) {
            }
        }

        Iterator futureIterator = futureList.iterator();
        while (futureIterator.hasNext()) {
            // Futures are handled in submission order, and get blocks until that digest is done,
            // so the cancel check runs at most once per finished digest.
            Future future = (Future) futureIterator.next();

            try {
                // Cancelling stops the shared pool with shutdownNow, which interrupts running
                // digests and makes the next ralvoRio call stop at its shutdown check.
                if (this.cancelled) {
                    executor.shutdownNow();
                    postMessage(7, 0);
                    return null;
                }

                ApkDigest digest = (ApkDigest) future.get();
                // A digest task that returned null drops the app from the scan.
                if (digest == null) {
                    continue;
                }

                signedPackages.add(digest);
                // The cache row is written on this thread as soon as the digest is available.
                cacheAppInfo(cacheDB, digest, appInfoMap);
            } catch (InterruptedException | ExecutionException exception) {
            } catch (Exception exception) {
            }
        }

        ScanOutcome outcome = null;
        boolean scanReady = true;
        int connTimeout = this.connectTimeout;
        int readTimeout = this.socketTimeout;
        // Offline, the key check is skipped and scanReady stays true. The offline case is then
        // reported at the uncached-upload step.
        if (ScanClient.isNetworkAvailable(this.context)) {
            // verify the API key, retrying when the request fails
            int i = 3;
            int response;
            while (true) {
                if (i < 0) {
                    response = 0;
                    break;
                }
                i--;

                try {
                    Context context = this.context;
                    SharedPreferences sp = context.getSharedPreferences("trustlook_ralvorio_sdk_shared_pref", Context.MODE_PRIVATE);
                    // Seconds since the epoch. The default of 0 forces a verification request.
                    Long expireTime = sp.getLong("key_expire", 0);

                    Long currentTime = System.currentTimeMillis() / 1000L;

                    if (currentTime >= expireTime) {
                        String hostUrl = SdkPrefs.getString(this.context, "host_url", "https://sla-intl.trustlook.com/");
                        // The verify endpoint is the saved host URL with "verify" appended.
                        hostUrl = hostUrl + "verify";
                        URL url = new URL(hostUrl);
                        url.toString();

                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        String key = ApiKeyReader.getApiKey(this.context);
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Accept", "application/json");
                        connection.setRequestProperty("X-TL-APIKEY", key);
                        connection.setConnectTimeout(connTimeout);
                        connection.setReadTimeout(readTimeout);
                        JSONObject body = new JSONObject();

                        String packageName = this.context.getPackageName();
                        body.put("host_pkg_name", packageName);
                        // If getCertSha1 returns null, org.json's put removes the key, so the body
                        // carries no "hcs".
                        String certSha1 = getCertSha1();
                        body.put("hcs", certSha1);
                        body.toString();

                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"));
                        writer.write(body.toString());
                        writer.close();

                        response = connection.getResponseCode();

                        if (response == 200) {

                            // The number after '=' is read as seconds of validity. For example,
                            // with "max-age=3600" at 1,000,000 s, key_expire becomes 1,003,600,
                            // and checks before then skip the POST and count as 200.
                            String cacheControl = connection.getHeaderField("Cache-Control");
                            if (cacheControl.contains("=")) {

                                String[] parts = cacheControl.split("=");
                                Integer maxAge = Integer.valueOf(parts[1]);
                                Long expire = maxAge.longValue() + System.currentTimeMillis() / 1000L;
                                SharedPreferences.Editor editor = this.context.getSharedPreferences("trustlook_ralvorio_sdk_shared_pref", Context.MODE_PRIVATE).edit();

                                editor.putLong("key_expire", expire.longValue());
                                editor.commit();
                                ((ResultCache) StoreProvider.getInstance(this.context).store).reset();
                            }
                        }
                    } else {
                        // the key is still valid
                        response = 200;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Log.w("TL", "Verify API key error:" + exception.getMessage());
                    continue;
                }
                break;
            }

            if (response == 403) { //response 403: Do not retry, post the error and return
                scanReady = false;
                // Code 8 is the same one toErrorCode gives for an HTTP 403.
                postMessage(4, 8);
            } else if (response != 200) {  //means verification failed.
                scanReady = false;
                postMessage(4, 12);
            }
        }

        // When the key check fails, outcome stays null and the method returns the empty list, with
        // only the error message posted.
        if (scanReady && signedPackages.size() != 0) {
            signedPackages.size();
            signedPackages.size();
            outcome = new ScanOutcome();
            ArrayList<ScanResult> cachedResult = new ArrayList<> ();
            ArrayList<ApkDigest> removeInfo = new ArrayList<> ();
            ScanResult cached;

            //check Cloud cached result to speed up the scan
            for (Iterator<ApkDigest> digestIterator = signedPackages.iterator(); digestIterator.hasNext(); ) {
                ApkDigest digest = digestIterator.next();

                try {
                    // A cached verdict with a score of 0 or more counts as a hit: it is reported
                    // now and its digest is left out of the upload.
                    cached = ((ResultCache) StoreProvider.getInstance(this.context).store).findCached(digest);

                    if (cached != null && cached.score >= 0) {
                        cachedResult.add(cached);
                        removeInfo.add(digest);
                        postMessage(3, cached);
                    }
                } catch (Exception exception) {
                }
            }

            // remove the cached apks
            if (!removeInfo.isEmpty()) {
                // Each removal drops the first element equal to the digest.
                for (ApkDigest digest : removeInfo)
                    signedPackages.remove(digest);
            }

            if (!cachedResult.isEmpty()) {
                outcome.results = cachedResult;
                outcome.success = true;
            }

            // When every digest was served from the cache, the scan succeeds without any network
            // request.
            if (signedPackages.size() == 0) {
                outcome.success = true;
            } else if (!ScanClient.isNetworkAvailable(this.context)) {
                Log.w("TL", "No network, return without cloud scan");
                postMessage(4, 6);
            } else {

                // Cancel requests made earlier and not yet acted on are discarded here. Only the
                // result loop below checks the flag again.
                this.cancelled = false;
                ScanOutcome remoteOutcome = new ScanOutcome();

                try {
                    // HttpRequestException(1) passes through toErrorCode unchanged as error code
                    // 1.
                    if (this.hostUrl == null || this.region == null) {
                        throw new HttpRequestException(1);
                    }

                    JSONArray jsonArray = new JSONArray();
                    Iterator<ApkDigest> pkgIterator = signedPackages.iterator();
                    while (pkgIterator.hasNext()) {
                        ApkDigest pkg = pkgIterator.next();
                        jsonArray.put(pkg.toJson(this.context, isRemote));
                    }

                    JSONObject rootObject = new JSONObject();
                    putAppInfo(rootObject);
                    rootObject.put("pks", jsonArray);
                    rootObject.getString("pks");
                    putDeviceInfo(rootObject);

                    ScanClient client = new ScanClient(this.context, this.connectTimeout, this.socketTimeout);
                    // The API version defaults to "5", so the default scan URL is the host URL
                    // followed by "v5/virus/scan".
                    String apiVersion = SdkPrefs.getString(this.context, "sdk_info_api_version", "5");

                    putExtraInfo(rootObject);
                    this.hostUrl = SdkPrefs.getString(this.context, "host_url", "https://sla-intl.trustlook.com/");

                    String scanUrl = this.hostUrl + "v" + apiVersion + "/virus/scan";
                    // postScan also receives the digests it reports on. An empty list becomes a
                    // failed outcome with error 13.
                    List results = client.postScan( scanUrl, rootObject.toString(), signedPackages);
                    if (!results.isEmpty()) {
                        // Recording that exif was sent makes putExtraInfo keep only the location
                        // field names next time.
                        if (rootObject.has("exif")) {
                            SharedPreferences.Editor editor = this.context.getSharedPreferences("trustlook_ralvorio_sdk_shared_pref",
                                    Context.MODE_PRIVATE).edit();
                            editor.putBoolean("extra_info_sent", true);
                            editor.commit();
                        }

                        ArrayList<ScanResult> badResults = new ArrayList<>();

                        boolean stopped = false;
                        Iterator<ScanResult> resultIterator = results.iterator();
                        while (resultIterator.hasNext()) {
                            ScanResult scanResult = resultIterator.next();
                            // Cancelling mid-loop posts code 7 and discards every remote result,
                            // so only the cached results can still be returned.
                            if (this.cancelled) {
                                postMessage(7, 0);
                                stopped = true;
                                break;
                            }

                            // Results in category 1 are passed to ScanUtils.handleThreats after
                            // the loop, and only when the loop was not stopped.
                            if (scanResult.category == 1) {
                                badResults.add(scanResult);
                            }

                            // The EICAR check may raise a result's score and name before it is
                            // reported.
                            scanEicar(scanResult);
                            postMessage(3, scanResult);
                        }

                        if (stopped) {
                            remoteOutcome = null;
                        } else {
                            if (badResults.size() > 0) {
                                ScanUtils.handleThreats(this.context, badResults);
                            }

                            // keep at most 500 rows in the app info table
                            ResultCache resultCache = (ResultCache) StoreProvider.getInstance(this.context).store;
                            ((SQLiteDatabase) resultCache.database).execSQL("DROP TRIGGER if exists delete_app_info");
                            // Each time this runs, the trigger is dropped and created again with
                            // the limit filled in. With 503 rows after an insert, it deletes the
                            // 503 - 500 = 3 rows with the lowest _id.
                            String triggerSql = String.format("CREATE TRIGGER if not exists delete_app_info AFTER INSERT ON table_appinfo WHEN (select count(*) from table_appinfo) > %1$s BEGIN DELETE FROM table_appinfo WHERE table_appinfo._id IN  (SELECT table_appinfo._id FROM table_appinfo ORDER BY table_appinfo._id limit (select count(*) -%1$s from table_appinfo )); END",
                                    String.valueOf(500L));
                            ((SQLiteDatabase) resultCache.database).execSQL(triggerSql);

                            // The app cache provider with id 17 is created lazily, and its
                            // writable database is opened if it is not open yet. The row count
                            // that follows is not used.
                            if (StoreProvider.appCacheProvider == null) {
                                StoreProvider.appCacheProvider = new StoreProvider(this.context, 17);
                            }
                            AppInfoCache cacheDbManager = (AppInfoCache) StoreProvider.appCacheProvider.store;
                            if ((SQLiteDatabase) cacheDbManager.database == null) {
                                cacheDbManager.database = ((AppDbHelper) cacheDbManager.helper).getWritableDatabase();
                            }
                            DatabaseUtils.queryNumEntries((SQLiteDatabase) cacheDbManager.database, "simplifiedapp");

                            remoteOutcome.success = true;
                            remoteOutcome.results = results;
                        }
                    } else {
                        remoteOutcome.success = false;
                        remoteOutcome.errorCode = 13;
                    }
                } catch (Exception exception) {
                    // Any failure while building, sending or handling the request is turned into
                    // an error code and posted immediately.
                    exception.getLocalizedMessage();
                    int error = toErrorCode(exception);
                    postMessage(4, error);
                    remoteOutcome.success = false;
                    remoteOutcome.errorCode = error;
                }

                // Remote results are appended to the cached list when there is one. Otherwise the
                // remote outcome becomes the outcome.
                if (remoteOutcome != null) {
                    List<ScanResult> list = remoteOutcome.results;
                    if (list != null) {
                        List<ScanResult> mergedResults = outcome.results;
                        if (mergedResults != null) {
                            mergedResults.addAll(remoteOutcome.results);
                        } else {
                            outcome = remoteOutcome;
                        }
                        outcome.success = true;
                    }
                }
            }
        }

        // Any results, cached or remote, are returned even when an error was posted along the way.
        if (outcome != null && outcome.results != null) {
            result.addAll(outcome.results);
            return result;
        }

        // Without results, a failed outcome posts its error code and the method returns null.
        if (outcome != null && !outcome.success) {
            postMessage(4, outcome.errorCode);
            result = null;
        }

        return result;
    }

    /**
     * Splits the apps at 5 * 1024 * 1024 * 20 = 104,857,600 bytes (100 MiB) and scans the smaller
     * group first. A file of exactly 100 MiB counts as small, one byte more as big. The outer loop
     * returns on its first pass.
     */
    public final ArrayList scanBySize(ThreadPoolExecutor executor, ArrayList packages, AppInfoCache cacheDB, HashMap appInfoMap, boolean isRemote) {
        ArrayList smallPackages = new ArrayList();
        ArrayList bigPackages = new ArrayList();

        Iterator packageIterator = packages.iterator();

        while (true) {
            while (packageIterator.hasNext()) {
                AppInfo appInfo = (AppInfo) packageIterator.next();

                long size = new File(appInfo.apkPath).length();
                if (size <= 5 * 1024 * 1024 * 20) {
                    smallPackages.add(appInfo);
                } else {
                    bigPackages.add(appInfo);
                }
            }

            System.currentTimeMillis();

            ArrayList result = new ArrayList();
            // Each batch is a separate ralvoRio call with its own key check and upload. A null
            // batch result from a cancel or failure is skipped, and the other batch still counts.
            ArrayList result1st = ralvoRio(executor, smallPackages, cacheDB, appInfoMap, isRemote);
            if (result1st != null && result1st.size() > 0) {
                result.addAll(result1st);
            }

            System.currentTimeMillis();

            ArrayList result2nd = ralvoRio(executor, bigPackages, cacheDB, appInfoMap, isRemote);
            if (result2nd != null && result2nd.size() > 0) {
                result.addAll(result2nd);
            }

            System.currentTimeMillis();
            return result;
        }
    }

    /**
     * Adds the host app's identity to the request: the fixed SDK version, the package name, the
     * signing certificate hash when available, hostApp, and the version name and code when the
     * package lookup succeeds.
     */
    public final void putAppInfo(JSONObject jsonObject) throws JSONException {
        String sdkVersion = "5.0.5.20230528";

        jsonObject.put("sv", sdkVersion);
        Context mContext = this.context;
        String packageName = this.context.getPackageName();
        jsonObject.put("hpn", packageName);

        String certSha1 = getCertSha1();
        if (certSha1 != null) {
            jsonObject.put("hcs1", certSha1);
        }

        jsonObject.put("ha", hostApp);

        String hostVersiconName = null;
        Integer hostVersionCode = null;
        try {
            PackageManager packageManager = mContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            hostVersiconName = packageInfo.versionName;
        } catch (Exception exception) {
        }

        if (hostVersiconName != null) {
            jsonObject.put("hvn", hostVersiconName);
        }

        try {
            PackageManager packageManager = mContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            hostVersionCode = packageInfo.versionCode;
        } catch (Exception exception) {
        }

        if (hostVersionCode != null) {
            // The version code is sent as a string.
            jsonObject.put("hvc", hostVersionCode.toString());
        }

    }

    /**
     * Returns the uppercase or lowercase hex SHA-1 that ScanUtils.toHex makes of this app's first
     * signing certificate after X.509 parsing. It returns null when there are no signatures or
     * when any step throws. Flag 64 is GET_SIGNATURES.
     */
    public final String getCertSha1() {
        Context mContext = this.context;
        String ret = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X509");
            PackageManager manager = mContext.getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(mContext.getPackageName(), 64);

            Signature[] signatures = packageInfo.signatures;
            if (signatures.length > 0) {
                byte[] certPlainData = signatures[0].toByteArray();
                InputStream certStream = new ByteArrayInputStream(certPlainData);
                X509Certificate cert = (X509Certificate) cf.generateCertificate(certStream);
                Long notBefore = cert.getNotBefore().getTime() / 1000;
                Long notAfter = cert.getNotAfter().getTime() / 1000;

                MessageDigest sha1_digest = MessageDigest.getInstance("SHA1");
                sha1_digest.update(cert.getEncoded());
                byte[] sha1sign = sha1_digest.digest();
                ret = ScanUtils.toHex(sha1sign);

                certStream.close();
            }
        } catch (Exception e) {
        }

        return ret;
    }

    /**
     * Always attaches an "info" object holding the locale, model, OS release, security patch and
     * device id where each is available. A JSONException stops adding fields but still attaches
     * what was collected.
     */
    public final void putDeviceInfo(JSONObject jsonObject) throws JSONException {
        String language;
        JSONObject deviceInfo = new JSONObject();
        Context mContext = this.context;

        try {
            if (mContext != null) {
                Locale currentLocale = mContext.getResources().getConfiguration().locale;
                if (currentLocale == null) {
                    currentLocale = Locale.US;
                }
                // Lowercased Locale.toString, so en_US is sent as "en_us". A missing locale falls
                // back to US.
                language = currentLocale.toString().toLowerCase();
                deviceInfo.put("lc", language);
            }

            String model = Build.MODEL;
            if (model != null) {
                deviceInfo.put("mod", model);
            }

            String sdkVersion = Build.VERSION.RELEASE;
            if (sdkVersion != null) {
                deviceInfo.put("os", sdkVersion);
            }

            // Build.VERSION.SECURITY_PATCH exists only from API 23 (M).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String patchDate = Build.VERSION.SECURITY_PATCH;
                if (patchDate != null) {
                    deviceInfo.put("pat", patchDate);
                }
            }

            String deviceId = ApiKeyReader.shiftChars();
            if (deviceId != null) {
                deviceInfo.put("di", ApiKeyReader.shiftChars());
            }
        } catch (JSONException exception) {
        }

        jsonObject.put("info", deviceInfo);
    }

    /**
     * Reads a comma-separated field list from SdkPrefs, and an empty list adds nothing. Only
     * "device_id" produces an entry. It is kept when ApiKeyReader.shiftChars returns a non-empty
     * value, and the entries go into an "exif" object.
     */
    public final void putExtraInfo(JSONObject jsonObject) throws JSONException {

        Context mContext = this.context;
        String fields = SdkPrefs.getString(mContext, "extra_info_field", "");
        if (TextUtils.isEmpty(fields)) {
            return;
        }

        String[] fieldNames = fields.split(",");
        List fieldList = new ArrayList();

        boolean isSent = mContext.getSharedPreferences("trustlook_ralvorio_sdk_shared_pref", Context.MODE_PRIVATE).getBoolean("extra_info_sent", false);

        // once the extra info was sent, only the location fields are sent again
        if (isSent) {
            // After a send only longitude and latitude survive, and they fall to the default
            // branch, so nothing is added. For example, "device_id,latitude" sends device_id the
            // first time and no exif object after that.
            for (String field : fieldNames) {
                if (field.equals("longitude") || field.equals("latitude")) {
                    fieldList.add(field);
                }
            }
        } else {
            // Arrays.asList returns a fixed-size view, which is fine because this list is only
            // iterated.
            fieldList = Arrays.asList(fieldNames);
        }

        String field;

        ArrayList<ExtraInfo> validExif = new ArrayList<>();
        Iterator<String> fieldIterator = fieldList.iterator();
        ExtraInfo exif;
        while (fieldIterator.hasNext()) {
            field = fieldIterator.next();
            switch (field) {
                case "device_id":
                    exif = new ExtraInfo();

                    exif.value = ApiKeyReader.shiftChars();
                    break;
                default:
                    exif = null;
                    break;
            }
            if (exif != null && exif.value != null && !exif.value.isEmpty()) {
                validExif.add(exif);
            }
        }

        if (validExif.size() >= 1) {
            JSONObject exifObj = new JSONObject();
            Iterator<ExtraInfo> exifIterator = validExif.iterator();
            while (exifIterator.hasNext()) {
                ExtraInfo exifInfo = exifIterator.next();
                exifObj.put(exifInfo.key, exifInfo.value);
            }

            jsonObject.put("exif", exifObj);
            jsonObject.getString("exif");
        }
    }

    /**
     * Turns a scan exception into an SDK error code: HTTP 403 gives 8, 406 gives 2, 502 or 504
     * gives 9, and other HTTP codes pass through. A JSON error gives 4, an unknown host 6, a
     * socket timeout 7, any other IOException 5, and anything else 0.
     */
    public static int toErrorCode(Exception exception) {
        int errorCode;
        if (exception instanceof HttpRequestException) {
            int httpCode = ((HttpRequestException) exception).code;
            Log.e("TL", StringUtilsBase.builder("========== HTTP_REQUEST_EXCEPTION: ").append(httpCode).append(" ========").toString());
            if (httpCode == 403) {
                errorCode = 8;
            } else if (httpCode == 406) {
                errorCode = 2;
            } else if (httpCode == 504 || httpCode == 502) {
                errorCode = 9;
            } else {
                errorCode = httpCode;
            }
            StringUtilsBase.appendError(exception, StringUtilsBase.builder("handleExceptions HttpRequestException: "));
        } else if (exception instanceof JSONException) {
            errorCode = 4;
            Log.e("TL", "========== JSON_EXCEPTION ========");
            StringUtilsBase.appendError(exception, new StringBuilder().append("handleExceptions JSON_EXCEPTION: "));
        } else if (exception instanceof UnknownHostException) {
            errorCode = 6;
            Log.e("TL", "========== NO NETWORK ========");
            StringUtilsBase.appendError(exception, new StringBuilder().append("handleExceptions NO_NETWORK: "));
        } else if (exception instanceof SocketTimeoutException) {
            errorCode = 7;
            Log.e("TL", "========== SOCKET TIMEOUT EXCEPTION ========");
            StringUtilsBase.appendError(exception, new StringBuilder().append("handleExceptions SOCKET_TIMEOUT_EXCEPTION: "));
        } else if (exception instanceof IOException) {
            errorCode = 5;
            Log.e("TL", "========== IO EXCEPTION ========");
            exception.printStackTrace();
            StringUtilsBase.appendError(exception, new StringBuilder().append("handleExceptions IO_EXCEPTION: "));
        } else {
            errorCode = 0;
            Log.e("TL", "========== UNKNOWN ERROR ========");
            exception.printStackTrace();
            StringUtilsBase.appendError(exception, new StringBuilder().append("handleExceptions UNKNOWN_ERROR: "));
        }

        return errorCode;
    }

    /**
     * Schedules periodic job 1 for TlJobService, to run on an unmetered network (type 2) while
     * charging. The period is 3 * 3600 * 1000 = 10,800,000 ms, three hours. Scheduling again with
     * the same id replaces the earlier job.
     */
    public static void scheduleJob(CloudScanner scanner) {
        Context mContext = scanner.context;
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

        activityManager.getMemoryInfo(memoryInfo);
        long availableMemoryInMB = memoryInfo.availMem / 1024 / 1024;
        if (availableMemoryInMB > 1024) { //only schedule when more than 1024 MB of memory is available
            ComponentName mJobService = new ComponentName(mContext, TlJobService.class);

            JobInfo mJobInfo1 = (new JobInfo.Builder(1, mJobService)).setRequiredNetworkType(2) //unmetered network
                    .setRequiresCharging(true).setPeriodic(3 * 3600 * 1000).build();

            JobScheduler mJobScheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            mJobScheduler.schedule(mJobInfo1);
        }
    }

    /**
     * Builds the AppInfo list for the selected packages and scans it. With isRemote, each entry is
     * taken as an apk path rather than a package name. It returns null after a cancel, and the
     * empty starting list if scanning throws.
     */
    public static ArrayList scanPackages(CloudScanner scanner, ArrayList selectedPackages, boolean isRemote) {

        ArrayList allAppInfo = new ArrayList();
        Context mContext = scanner.context;
        PackageManager packageManager = mContext.getPackageManager();

        HashMap appInfoMap = new HashMap();

        if (StoreProvider.appCacheProvider == null) {
            StoreProvider.appCacheProvider = new StoreProvider(mContext, 17);
        }
        AppInfoCache cacheDB = (AppInfoCache) StoreProvider.appCacheProvider.store;

        // apkList starts as an empty list, so the exception path below returns an empty list
        // rather than null.
        ArrayList apkList = allAppInfo;

        ArrayList<AppInfo> appInfoList = new ArrayList<>();
        int needRalvoRio = 0;
        PackageInfo packageInfo = null;

        Iterator pIterator = selectedPackages.iterator();

        while (pIterator.hasNext()) {
            String packageName = (String) pIterator.next();

            if (scanner.cancelled) {
                scanner.postMessage(7, 0);
                return null;
            }

            ArrayList apkPathList = new ArrayList();
            if (!isRemote) {
                try {
                    // packageInfo is kept for the apk loop below. On the remote path it is never
                    // fetched.
                    packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                    ApplicationInfo info = packageInfo.applicationInfo;

                    String apkPath = info.publicSourceDir;
                    File apkFile = new File(apkPath);
                    String apkDir = apkFile.getParent();
                    File directory = new File(apkDir);

                    File[] fileList = directory.listFiles();  //list of files in package directory

                    String[] languages = mContext.getResources().getStringArray(R.array.languages);

                    if (fileList == null) {
                        if (apkFile.exists() && apkPath.endsWith(".apk")) {
                            apkPathList.add(apkPath);
                        } else {
                            // A package whose directory cannot be listed and whose base apk is
                            // missing contributes no apks.
                            continue;
                        }

                    } else {

                        for (File file : fileList) {
                            if (!file.getName().endsWith(".apk") || file.getName().contains("dpi.apk")) {
                                continue;
                            }

                            boolean is_continue = false;
                            for (String language : languages) {

                                if (file.getName().contains("." + language + ".apk")) {
                                    is_continue = true;
                                    break;
                                }
                            }

                            if (!is_continue) {  //skip the target if contains client language package
                                apkPathList.add(apkDir + "/" + file.getName());
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException exception) {
                    Log.e("TL", "Package Name Not Found: " + packageName + ", may not installed.");
                    continue;
                } catch (Exception exception) {
                }
            } else {
                apkPathList.add(packageName);
            }

            Iterator pathIterator = apkPathList.iterator();
            while (pathIterator.hasNext()) {
                String apkPath = (String) pathIterator.next();

                // Cached JSON is parsed into a fresh AppInfo, and keys that are absent or null
                // stay null. If the JSON is malformed, the AppInfo keeps whatever was assigned
                // before the exception.
                String pkg_info = cacheDB.getPkgInfo(apkPath);
                AppInfo appInfo = null;
                if (!TextUtils.isEmpty(pkg_info)) {
                    appInfo = new AppInfo();

                    try {
                        JSONObject jsonObject = new JSONObject(pkg_info);
                        String md5 = null;
                        String packageName1 = null;
                        String versionName = null;
                        String appName = null;
                        Integer versionCode = null;
                        String certSha1 = null;
                        if (!jsonObject.isNull("md5")) {
                            md5 = jsonObject.getString("md5");
                        }
                        if (!jsonObject.isNull("packageName")) {
                            packageName1 = jsonObject.getString("packageName");
                        }
                        if (!jsonObject.isNull("versionName")) {
                            versionName = jsonObject.getString("versionName");
                        }
                        if (!jsonObject.isNull("appName")) {
                            appName = jsonObject.getString("appName");
                        }
                        if (!jsonObject.isNull("versionCode")) {
                            versionCode = jsonObject.getInt("versionCode");
                        }
                        if (!jsonObject.isNull("certSha1")) {
                            certSha1 = jsonObject.getString("certSha1");
                        }

                        appInfo.md5 = md5;
                        appInfo.packageName = packageName1;
                        appInfo.appName = appName;
                        appInfo.apkPath = apkPath;
                        appInfo.versionCode = versionCode;
                        appInfo.versionName = versionName;
                        appInfo.certSha1 = certSha1;
                    } catch (JSONException exception) {
                    }
                }

                // Only apks without stored info go into appInfoMap, and any such apk switches the
                // run to the size-split scan. When every apk is already known, one ralvoRio call
                // covers them all.
                if (appInfo == null) {
                    if (isRemote) {
                        appInfo = new AppInfo(apkPath);
                    } else {
                        // Every split apk of one package gets that package's label, signature hash
                        // and version.
                        String appName = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString();

                        String sha1String = DigestTask.toSha1(packageInfo.signatures[0].toByteArray());
                        // apkClickable holds the FLAG_SYSTEM bit of the package.
                        boolean apkClickable = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                        appInfo = new AppInfo(sha1String, apkClickable, packageInfo.versionCode, packageInfo.versionName, apkPath, appName, packageInfo.packageName);
                    }
                    appInfoMap.put(apkPath, appInfo);
                    needRalvoRio = 1;
                }

                appInfoList.add(appInfo);
            }
        }

        try {
            int nOfProcessors;
            // Core size is processors + 1 and the maximum is 2 * processors + 1, with a 5 s
            // keep-alive. Because the LinkedBlockingQueue is unbounded, tasks queue rather than
            // adding threads, so 8 cores give 9 worker threads.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                    (nOfProcessors = Runtime.getRuntime().availableProcessors()) + 1,
                    2 * nOfProcessors + 1,
                    5,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());

            ArrayList scanResult = null;

            if (needRalvoRio != 0) {
                scanResult = scanner.scanBySize(threadPoolExecutor, appInfoList, cacheDB, appInfoMap, isRemote);
            } else {
                scanResult = scanner.ralvoRio(threadPoolExecutor, appInfoList, cacheDB, appInfoMap, isRemote);
            }

            // A null result from a cancel is passed on to the caller as null.
            apkList = scanResult;

            // shutdown lets queued digests finish; a cancel inside ralvoRio has already called
            // shutdownNow.
            threadPoolExecutor.shutdown();
        } catch (Exception exception) {
        }

        return apkList;
    }

    /**
     * Sends a new Message to the main-looper handler. Ints passed as obj are boxed to Integer,
     * which the error case recognises as an error code.
     */
    public final void postMessage(int what, Serializable obj) {
        Message successMsg = new Message();
        successMsg.what = what;
        successMsg.obj = obj;
        this.handler.sendMessage(successMsg);
    }

    /**
     * Holds the scanner settings: both timeouts default to 10,000 ms, and region stays null unless
     * the caller sets it.
     */
    public static final class ScanConfig {
        public final Context context;
        public int connectTimeout;
        public int socketTimeout;
        public Region region;

        public ScanConfig(AntiVirusApplication application) {
            this.connectTimeout = 10000;
            this.socketTimeout = 10000;
            this.context = application.getApplicationContext();

            // Sets the static hostApp for every scanner created afterwards.
            CloudScanner.hostApp = "AntiVirusApplication";
        }
    }
}
