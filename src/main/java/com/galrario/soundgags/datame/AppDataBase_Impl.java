/*
 * Implements the Room database for a single "reflection" table. It builds the invalidation tracker
 * and the open delegate, reports no auto-migrations or migration specs, and hands out one
 * CardBinding per database object.
 */
package com.galrario.soundgags.datame;

import androidx.room.InvalidationTracker;

import app.data.CardBinding;
import app.data.ReflectionOpenDelegate;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenDelegate;

public final class AppDataBase_Impl extends AppDataBase {
    public volatile CardBinding cardBinding;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty, so the tracker is given only the "reflection" table name.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "reflection");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new ReflectionOpenDelegate(this);
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // CardBinding is registered with an empty list, so it requires no type converters.
        hashMap.put(CardBinding.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final CardBinding cardBinding() {
        CardBinding binding;
        // Double-checked lazy creation. The unlocked read of the volatile field returns an
        // existing instance, and the second check inside the lock stops two threads from each
        // creating a CardBinding.
        if (cardBinding != null) return cardBinding;

        synchronized (this) {
            if (this.cardBinding == null) {
                this.cardBinding = new CardBinding(this);
            }
            binding = this.cardBinding;
        }
        return binding;
    }

    @Override
    public final void clearAllTables() {
        // Clears the same "reflection" table that the invalidation tracker watches.
        performClear(false, "reflection");
    }

    /**
     * Lets the open delegate initialise the invalidation tracker on a newly opened connection.
     */
    public final void initTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
