package tasks;

import java.io.File;
import java.security.MessageDigest;
import java.util.concurrent.Callable;

import app.ralvorio.ScanUtils;
import appdata.AppInfo;
import hashing.FileHasher;
import scanmodel.ApkDigest;

/** Digests one apk for the scan request; null when the file can't be read. */
public class DigestTask implements Callable<ApkDigest> {
    public final AppInfo appInfo;

    /** type: 1 an installed app; the remote subclass digests storage files the same way. */
    public DigestTask(int type, AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public ApkDigest call() {
        String md5 = FileHasher.digest(new File(appInfo.apkPath), "MD5");
        if (md5 == null) {
            return null;
        }
        ApkDigest digest = new ApkDigest();
        digest.apkPath = appInfo.apkPath;
        digest.md5 = md5;
        digest.packageName = appInfo.packageName;
        return digest;
    }

    public static String toSha1(byte[] data) {
        try {
            return ScanUtils.toHex(MessageDigest.getInstance("SHA-1").digest(data));
        } catch (Exception e) {
            return null;
        }
    }
}
