package androidx.activity;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

/** Static helpers of the scan SDK and of the Result destination. */
public class n_2 {
    /** Index of the first occurrence of pattern in data, or -1. */
    public static int indexOf(byte[] data, byte[] pattern) {
        outer:
        for (int i = 0; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Walks file: apks go to apks, any other file to others. */
    public static void collectFiles(java.io.File file, java.util.ArrayList<String> apks, java.util.ArrayList<String> others) {
        java.io.File[] children = file.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                collectFiles(child, apks, others);
            }
        } else if (file.isFile()) {
            (file.getName().endsWith(".apk") ? apks : others).add(file.getPath());
        }
    }

    /** The entry under the current one (Home's, holding "threat_data_list"), remembered at the first composition. */
    public static NavBackStackEntry rememberPreviousBackStackEntry(NavController navigator, Composer composer) {
        composer.startReplaceableGroup(-1028);
        Object entry = composer.rememberedValue();
        if (entry == Composer.Companion.getEmpty()) {
            entry = navigator.getPreviousBackStackEntry();
            composer.updateRememberedValue(entry);
        }
        composer.endReplaceableGroup();
        return (NavBackStackEntry) entry;
    }
}
