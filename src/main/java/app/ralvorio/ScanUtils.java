/*
 * Static helpers: one logs each threat's virus name and path as a warning, the other turns bytes
 * into lowercase hex.
 */
package app.ralvorio;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import scanmodel.ScanResult;

public final class ScanUtils {
    /** Logs the threats the server reported. */
    public static void handleThreats(Context context, ArrayList<ScanResult> threats) {
        for (ScanResult threat : threats) {
            Log.w("TL", "Threat " + threat.virusName + ": " + threat.path);
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // Two digits per byte, negatives included, so bytes 0x0f and 0xa0 give "0fa0".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
