/*
 * Streams a file through a MessageDigest and returns the digest as a hex string, with SHA-1 used
 * when no algorithm is named.
 */
package hashing;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

import app.ralvorio.ScanUtils;

/** Hex digests of files. */
public final class FileHasher {
    /** SHA-1 of the file, or null when it can't be read. */
    public static String hash(File file) {
        return digest(file, "SHA-1");
    }

    public static String digest(File file, String algorithm) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[64 * 1024];
            // Reads in 64 KiB chunks until read returns -1 and feeds only the n bytes read, so a
            // short last chunk adds no stale bytes.
            for (int n; (n = in.read(buffer)) != -1; ) {
                digest.update(buffer, 0, n);
            }
            return ScanUtils.toHex(digest.digest());
        } catch (Exception e) {
            // A missing file, a read error or an unknown algorithm name gives null instead of an
            // exception.
            return null;
        }
    }
}
