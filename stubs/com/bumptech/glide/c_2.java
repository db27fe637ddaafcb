package com.bumptech.glide;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Stand-in: Room's getColumnIndexOrThrow under the name the code calls (u); it hands the call on
 * to SQLiteStatementUtil.
 */
public final class c_2 {

    private c_2() {
    }

    public static int u(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
