/*
 * Stores scan verdicts in table_appinfo under their md5 and rebuilds them as ScanResult objects.
 * The database is opened writable once, in the constructor, and shared by reset, which deletes
 * every row, by save and by findCached.
 */
package resultcache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import appdata.AppDbHelper;
import scanmodel.ApkDigest;
import scanmodel.ScanResult;

/** Verdicts the server gave (table_appinfo), by md5. */
public final class ResultCache {
    public final Object database;

    public ResultCache(AppDbHelper helper) {
        this.database = helper.getWritableDatabase();
    }

    public void reset() {
        ((SQLiteDatabase) database).delete("table_appinfo", null, null);
    }

    /**
     * The replace conflict mode means a row that clashes with a stored one on a unique constraint
     * overwrites it instead of failing.
     */
    public void save(ScanResult result) {
        ContentValues values = new ContentValues();
        values.put("md5", result.fileHash);
        values.put("score", result.score);
        values.put("category", result.category);
        values.put("virus_name", result.virusName);
        ((SQLiteDatabase) database).insertWithOnConflict("table_appinfo", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The stored verdict for the digest, for its app and path, or null. */
    public ScanResult findCached(ApkDigest digest) {
        try (Cursor cursor = ((SQLiteDatabase) database).query("table_appinfo", new String[] {"score", "category", "virus_name"},
                "md5 = ?", new String[] {digest.md5}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The table holds only score, category and virus name, so the package name, md5 and
            // path all come from the digest passed in.
            ScanResult result = new ScanResult(digest.packageName, digest.md5);
            result.path = digest.apkPath;
            result.score = cursor.getInt(0);
            result.category = cursor.getInt(1);
            result.virusName = cursor.getString(2);
            return result;
        }
    }
}
