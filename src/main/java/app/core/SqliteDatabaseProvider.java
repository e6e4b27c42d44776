/*
 * Hands out a readable or a writable SQLite database handle.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public interface SqliteDatabaseProvider {
    SQLiteDatabase getReadableDatabase();

    SQLiteDatabase getWritableDatabase();
}
