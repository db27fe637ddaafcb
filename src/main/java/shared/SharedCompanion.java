/*
 * Lazily builds the Room database soundgags.db and keeps it in AppDataBase.INSTANCE, so later
 * calls return the same instance.
 */
package shared;

import android.content.Context;

import androidx.room.Room;

import com.galrario.soundgags.datame.AppDataBase;

/**
 * Companion of AppDataBase: hands out the app's one database, built on first use.
 */
public final class SharedCompanion {
    public final int kind;

    public SharedCompanion(int kind) {
        this.kind = kind;
    }

    public final AppDataBase getInstance(Context context) {
        AppDataBase instance = AppDataBase.INSTANCE;
        if (instance != null) {
            return instance;
        }
        // The check is repeated under the lock, so a thread that waited here reuses the database
        // built by the thread before it.
        synchronized (this) {
            if (AppDataBase.INSTANCE == null) {
                AppDataBase.INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "soundgags.db").build();
            }
            return AppDataBase.INSTANCE;
        }
    }
}
