/*
 * Sends a JSON list of apk digests to a scan endpoint by HTTP POST and turns the verdicts it
 * returns into ScanResult objects. postScan writes the body and throws HttpRequestException on any
 * status but 200. Otherwise it buffers the whole response, matches each verdict to the digests by
 * md5, and saves each match in the result cache from StoreProvider before returning it.
 */
package app.ralvorio;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import provider.StoreProvider;
import resultcache.ResultCache;
import scanmodel.ApkDigest;
import scanmodel.ScanResult;

/** Posts digests to the scan endpoint and reads its verdicts, which go into the verdict cache. */
public final class ScanClient {
    private final Context context;
    /**
     * Both timeouts are in milliseconds, as setConnectTimeout and setReadTimeout take them;
     * socketTimeout bounds each read of the response.
     */
    private final int connectTimeout;
    private final int socketTimeout;

    public ScanClient(Context context, int connectTimeout, int socketTimeout) {
        this.context = context;
        this.connectTimeout = connectTimeout;
        this.socketTimeout = socketTimeout;
    }

    /**
     * Needs both the service and an active network that reports itself connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Answer: {"results": [{"md5", "score", "category", "virus_name"}]}, one per digest. */
    public List<ScanResult> postScan(String url, String json, ArrayList<ApkDigest> digests)
            throws HttpRequestException, IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("X-TL-APIKEY", ApiKeyReader.getApiKey(context));
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(socketTimeout);
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        // Only exactly 200 passes; other 2xx codes also throw, and the body is then not read.
        if (code != 200) {
            throw new HttpRequestException(code);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
        }
        // A body that is not JSON or lacks "results" throws JSONException to the caller.
        JSONArray verdicts = new JSONObject(body.toString("UTF-8")).getJSONArray("results");
        ResultCache cache = (ResultCache) StoreProvider.getInstance(context).store;
        List<ScanResult> results = new ArrayList<>();
        // Every verdict is compared with every digest, so two digests with the same md5 both get a
        // result and a verdict matching no digest is dropped; 3 verdicts and 10 digests make 30
        // comparisons.
        for (int i = 0; i < verdicts.length(); i++) {
            JSONObject verdict = verdicts.getJSONObject(i);
            for (ApkDigest digest : digests) {
                if (digest.md5.equalsIgnoreCase(verdict.getString("md5"))) {
                    ScanResult result = new ScanResult(digest.packageName, digest.md5);
                    result.path = digest.apkPath;
                    result.score = verdict.getInt("score");
                    result.category = verdict.getInt("category");
                    result.virusName = verdict.optString("virus_name", null);
                    // Each match is saved before the next verdict is parsed, so a JSONException
                    // partway through leaves the earlier saves already made.
                    cache.save(result);
                    results.add(result);
                }
            }
        }
        return results;
    }
}
