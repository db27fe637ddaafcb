package com.bumptech.glide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.core.content.ContextCompat;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in: an obfuscated name the decompiled code uses for several things, kept as one class.
 * Instances are the base of the tab objects and of SlideEdgeHelper (ctor(int), K, P, Q). The
 * statics hand on to the real helpers: o = ContextCompat.checkSelfPermission, M / I = Room's
 * SQLiteConnectionUtil.getTotalChangedRows / getLastInsertedRowId, z / i = Kotlin's
 * createListBuilder / build, j = a read-only view of a built set, c0 = Room's
 * DBUtil.performBlocking, q = kotlin.io.closeFinally. g0 / h0 are Room's private schema readers
 * (readForeignKeyFieldMappings / readIndex of SchemaInfoUtil), written out here.
 */
public class d {

    public d(int i) {
    }

    public int K(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        return 0;
    }

    public int P() {
        return 0;
    }

    public ViewPropertyAnimator Q(View view, int i) {
        return null;
    }

    public static int o(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int M(Object connection) {
        return SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection) connection);
    }

    public static long I(Object connection) {
        return SQLiteConnectionUtil.getLastInsertedRowId((SQLiteConnection) connection);
    }

    public static <T> T z() {
        return (T) CollectionsKt.createListBuilder();
    }

    public static Object i(Object builder) {
        return CollectionsKt.build((List) builder);
    }

    public static Object j(Object set) {
        return Collections.unmodifiableSet((Set) set);
    }

    public static Object c0(Object database, boolean isReadOnly, boolean inTransaction, Object block) {
        return DBUtil.performBlocking((RoomDatabase) database, isReadOnly, inTransaction, (Function1<? super SQLiteConnection, ?>) block);
    }

    public static void q(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * One row of PRAGMA foreign_key_list (Room's package-private ForeignKeyWithSequence).
     */
    public static final class FkRow implements Comparable<FkRow> {
        public int id;
        public int sequence;
        public String from;
        public String to;

        @Override
        public int compareTo(FkRow other) {
            int byId = Integer.compare(id, other.id);
            return byId != 0 ? byId : Integer.compare(sequence, other.sequence);
        }
    }

    /**
     * Reads every row of a PRAGMA foreign_key_list statement, sorted by id and sequence.
     */
    public static List<FkRow> g0(Object stmt) {
        SQLiteStatement statement = (SQLiteStatement) stmt;
        int idIndex = SQLiteStatementUtil.columnIndexOf(statement, "id");
        int seqIndex = SQLiteStatementUtil.columnIndexOf(statement, "seq");
        int fromIndex = SQLiteStatementUtil.columnIndexOf(statement, "from");
        int toIndex = SQLiteStatementUtil.columnIndexOf(statement, "to");
        List<FkRow> rows = new ArrayList<>();
        while (statement.step()) {
            FkRow row = new FkRow();
            row.id = (int) statement.getLong(idIndex);
            row.sequence = (int) statement.getLong(seqIndex);
            row.from = statement.getText(fromIndex);
            row.to = statement.getText(toIndex);
            rows.add(row);
        }
        Collections.sort(rows);
        return rows;
    }

    /**
     * Reads one index through PRAGMA index_xinfo; null when the pragma lacks an expected column.
     */
    public static TableInfo.Index h0(Object conn, String name, boolean unique) {
        SQLiteStatement statement = ((SQLiteConnection) conn).prepare("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqnoIndex = SQLiteStatementUtil.columnIndexOf(statement, "seqno");
            int cidIndex = SQLiteStatementUtil.columnIndexOf(statement, "cid");
            int nameIndex = SQLiteStatementUtil.columnIndexOf(statement, "name");
            int descIndex = SQLiteStatementUtil.columnIndexOf(statement, "desc");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                return null;
            }
            Map<Integer, String> columns = new TreeMap<>();
            Map<Integer, String> orders = new TreeMap<>();
            while (statement.step()) {
                // A negative cid is the row id, which is not an index column.
                if ((int) statement.getLong(cidIndex) < 0) {
                    continue;
                }
                int seq = (int) statement.getLong(seqnoIndex);
                columns.put(seq, statement.getText(nameIndex));
                orders.put(seq, statement.getLong(descIndex) > 0 ? "DESC" : "ASC");
            }
            return new TableInfo.Index(name, unique, new ArrayList<>(columns.values()), new ArrayList<>(orders.values()));
        } finally {
            statement.close();
        }
    }
}
