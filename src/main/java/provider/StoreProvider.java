package provider;

import android.content.Context;

import appdata.AppDbHelper;
import pkgcache.AppInfoCache;
import resultcache.ResultCache;

/** Hands out the scan SDK's stores: kind 17 the app info cache, getInstance the verdict cache. */
public final class StoreProvider {
    public static StoreProvider appCacheProvider;
    public static StoreProvider instance;
    public final Object store;

    public StoreProvider(Context context, int kind) {
        AppDbHelper helper = new AppDbHelper(context.getApplicationContext());
        store = kind == 17 ? new AppInfoCache(helper) : new ResultCache(helper);
    }

    public static synchronized StoreProvider getInstance(Context context) {
        if (instance == null) {
            instance = new StoreProvider(context, 0);
        }
        return instance;
    }
}
