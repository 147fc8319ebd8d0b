package pkgcache;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import appdata.AppDbHelper;

/** The stored apk info (simplifiedapp), by apk path. */
public final class AppInfoCache {
    public final Object helper;
    public Object database;

    public AppInfoCache(AppDbHelper helper) {
        this.helper = helper;
    }

    /** The stored pkginfo JSON of the apk, or null. */
    public String getPkgInfo(String apkPath) {
        if (database == null) {
            database = ((AppDbHelper) helper).getWritableDatabase();
        }
        try (Cursor cursor = ((SQLiteDatabase) database).query("simplifiedapp", new String[] {"pkginfo"},
                "apk_path = ?", new String[] {apkPath}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
