package app.data;

import com.galrario.soundgags.datame.AppDataBase;

import java.util.List;

/**
 * The view model's repository: blocking calls on the DAO, made from IO threads.
 */
public final class DatabaseHolder {
    public final CardBinding dao;
    public final AppDataBase db;

    public DatabaseHolder(CardBinding dao) {
        this.dao = dao;
        // Fails with ClassCastException unless the DAO was built with an AppDataBase.
        this.db = (AppDataBase) dao.database;
    }

    public final boolean checkLikeInDatabase(String name) {
        // False both for a missing name and for an unliked one.
        return dao.isLikedByName(name);
    }

    public final boolean checkSavedInDatabase(String name) {
        return dao.existsByName(name);
    }

    public final List<ReflectionEntity> getAll() {
        return dao.getAll();
    }

    /**
     * Up to 11 random sounds that are not the user's own.
     */
    public final List<ReflectionEntity> loadRandomFromDatabase() {
        return dao.getRandom();
    }
}
