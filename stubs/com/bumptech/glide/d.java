package com.bumptech.glide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.core.content.ContextCompat;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in: an obfuscated name the decompiled code uses for several things, kept as one class.
 * Instances are the base of the tab objects and of SlideEdgeHelper (ctor(int), K, P, Q). The
 * statics hand on to the real helpers: o = ContextCompat.checkSelfPermission, M / I = Room's
 * SQLiteConnectionUtil.getTotalChangedRows / getLastInsertedRowId, z / i = Kotlin's
 * createListBuilder / build, j = a read-only view of a built set, c0 = Room's
 * DBUtil.performBlocking, q = kotlin.io.closeFinally.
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
}
