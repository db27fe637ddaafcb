/*
 * Declares the abstract Room database that hands out its CardBinding, with a volatile INSTANCE
 * slot and a SharedCompanion created once when the class loads.
 */
package com.galrario.soundgags.datame;

import app.data.CardBinding;

import androidx.room.RoomDatabase;

import shared.SharedCompanion;

public abstract class AppDataBase extends RoomDatabase {
    public static volatile AppDataBase INSTANCE;
    public static final SharedCompanion Companion;

    static {
        SharedCompanion companion = new SharedCompanion(2);
        Companion = companion;
    }

    public abstract CardBinding cardBinding();
}
