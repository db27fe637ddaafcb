package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import core.DatabaseCallback;
import holders.SlotHolder;

/**
 * Stand-in: sqlite-framework's internal OpenHelper, built by ObjectSupplier kind 3 (a library
 * branch).
 */
public class OpenHelper extends SQLiteOpenHelper {
    public OpenHelper(Context context, String name, SlotHolder slotHolder, DatabaseCallback callback) {
        // Version fixed at 1; the real helper takes the callback's version.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
