package app.ralvorio;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.activity.n_2;

public final class ApiKeyReader extends n_2 {
    // Shifts each lowercase letter and digit forward by two, wrapping around.
    public static String shiftChars() {
        final String key = "11111111";
        // Lowering first means uppercase input is shifted too, and the result is always lowercase.
        final String lowerCaseKey = key.toLowerCase();
        final StringBuffer buffer = new StringBuffer();
        final int length = lowerCaseKey.length();
        int c;
        for (int i = 0; i < length; ++i) {
            c = lowerCaseKey.charAt(i);
            if (c >= 'a' && c <= 'z') {
                c += 2;
                if (c > 'z') {
                    c -= 26;
                }
            }
            // A shifted letter stays within 'a' to 'z', so it never passes this check and is
            // shifted only once. For example, 'y' becomes 'a' and '9' becomes '1'.
            if (c >= '0' && c <= '9') {
                c += 2;
                if (c > '9') {
                    c -= 10;
                }
            }
            // Characters outside both ranges are copied unchanged.
            buffer.append((char) c);
        }
        return buffer.toString();
    }

    /**
     * Read the meta-data (configuration) information in the AndroidManifest.xml
     * 
     * @param context
     *            the context
     * @return the API Key, or an empty string if the meta-data could not be read
     */
    static public String getApiKey(final Context context) {
        try {
            final ApplicationInfo vInfo = context
                    .getPackageManager().getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            // A missing meta-data bundle throws NullPointerException, caught below. A bundle
            // without this entry returns null rather than an empty string.
            return vInfo.metaData.getString("com.trustlook.ApiKey");
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TL", "Failed to load meta-data, NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            Log.e("TL", "Failed to load meta-data, NullPointer: " + e.getMessage());
        }
        return "";
    }
}
