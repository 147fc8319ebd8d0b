package scanmodel;

import android.content.Context;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/** The digest of one apk or file, as sent to the scan endpoint. */
public final class ApkDigest {
    public String apkPath;
    public String md5;
    public String packageName;

    public JSONObject toJson(Context context, boolean isRemote) throws JSONException {
        JSONObject json = new JSONObject().put("md5", md5).put("sz", new File(apkPath).length());
        return isRemote ? json : json.put("pn", packageName);
    }
}
