package sqlite;

import android.content.Context;

import core.DatabaseCallback;

/**
 * Stand-in: the sqlite library's open-helper configuration, read by ObjectSupplier kind 3 (a
 * library branch).
 */
public class OpenConfig {
    public Context context;
    public String name;
    public DatabaseCallback callback;
    public boolean writeAheadLogging;
}
