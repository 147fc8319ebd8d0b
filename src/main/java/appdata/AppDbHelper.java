/*
 * Opens the scan SDK's SQLite database at version 1 and creates both tables on first open.
 */
package appdata;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The scan SDK's database: apk info by path (simplifiedapp) and verdicts by digest (table_appinfo). */
public final class AppDbHelper extends SQLiteOpenHelper {
    public AppDbHelper(Context context) {
        super(context, "trustlook_sdk.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // apk_path is the primary key, so each path has one row.
        db.execSQL("CREATE TABLE simplifiedapp (apk_path TEXT PRIMARY KEY, last_updated TEXT, pkginfo TEXT)");
        // md5 is UNIQUE, so a plain insert of a digest already stored fails.
        db.execSQL("CREATE TABLE table_appinfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, md5 TEXT UNIQUE,"
                + " score INTEGER, category INTEGER, virus_name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
