package app.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteStatement;

import app.statements.EntityBinder;

import java.util.List;

/**
 * The DAO of the `reflection` table, built by AppDataBase_Impl.cardBinding(). The same name also
 * stands for two view bindings: card_more (kind 19: root, emptyView, recyclerView) and rating_row
 * (kind 20: root, image, item).
 */
public final class CardBinding {
    /**
     * One class for three shapes: each constructor sets only its own fields and leaves the rest
     * null, so read only the fields of the shape in hand.
     */
    public final RoomDatabase database;
    public final View root;
    public final View emptyView;
    public final View recyclerView;
    public final View image;
    public final View item;

    /**
     * DAO shape: every view field stays null.
     */
    public CardBinding(RoomDatabase database) {
        this.database = database;
        this.root = null;
        this.emptyView = null;
        this.recyclerView = null;
        this.image = null;
        this.item = null;
    }

    /**
     * kind is not stored; card_more passes 19. database is null here, so the query methods must
     * not be called on this shape.
     */
    public CardBinding(RelativeLayout root, LinearLayout emptyLayout, RecyclerView recyclerView, int kind) {
        this.database = null;
        this.root = root;
        this.emptyView = emptyLayout;
        this.recyclerView = recyclerView;
        this.image = null;
        this.item = null;
    }

    /**
     * rating_row shape; kind (20) is not stored either.
     */
    public CardBinding(LinearLayout root, ImageView image, RelativeLayout item, int kind) {
        this.database = null;
        this.root = root;
        this.emptyView = null;
        this.recyclerView = null;
        this.image = image;
        this.item = item;
    }

    /** The user's own sounds, in id order. */
    public final List<ReflectionEntity> getCustoms() {
        // Read-only and outside a transaction; blocks the calling thread until the rows are read.
        return (List<ReflectionEntity>) DBUtil.performBlocking(database, true, false, new ReflectionQuery(0));
    }

    /**
     * Blocks like the other reads, so call it off the main thread.
     */
    public final List<ReflectionEntity> getAll() {
        return (List<ReflectionEntity>) DBUtil.performBlocking(database, true, false, new ReflectionQuery(1));
    }

    /** The liked sounds, in id order. */
    public final List<ReflectionEntity> getLikes() {
        return (List<ReflectionEntity>) DBUtil.performBlocking(database, true, false, new ReflectionQuery(2));
    }

    /** Up to 11 random sounds that are not custom. */
    public final List<ReflectionEntity> getRandom() {
        return (List<ReflectionEntity>) DBUtil.performBlocking(database, true, false, new ReflectionQuery(3));
    }

    /** Inserts one sound, replacing a row with the same name; returns its row id. */
    public final long insertReflection(ReflectionEntity entity) {
        // Writable and run in a transaction, unlike the reads.
        return DBUtil.performBlocking(database, false, true, connection -> {
            // nullif turns an id of 0 into NULL, so SQLite picks a fresh row id; any other id is
            // kept as given.
            try (SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `reflection` (`id`,`name`,`convert`,`audioUrl`,`isLike`,`isCustomization`,`colorIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?)")) {
                EntityBinder.bind(statement, entity);
                statement.step();
                // Read on the same connection right after the step, before another insert can
                // change it.
                return SQLiteConnectionUtil.getLastInsertedRowId(connection);
            }
        });
    }

    /** Deletes the row with the entity's id; returns the number of deleted rows. */
    public final int delete(ReflectionEntity entity) {
        return DBUtil.performBlocking(database, false, true, connection -> {
            try (SQLiteStatement statement = connection.prepare("DELETE FROM `reflection` WHERE `id` = ?")) {
                // Only the id is used; the other fields of the entity do not matter.
                statement.bindLong(1, entity.id);
                statement.step();
                // Rows changed by this delete: 0 when no row had that id.
                return SQLiteConnectionUtil.getTotalChangedRows(connection);
            }
        });
    }

    /** Sets isLike on the rows with that name; returns the number of changed rows. */
    public final int updateLike(String name, boolean liked) {
        // The block's result comes back boxed and is unboxed here.
        return (Integer) DBUtil.performBlocking(database, false, true, new ReflectionLikeUpdate(name, liked));
    }

    /** True when a sound with that name is already in the table. */
    public final boolean existsByName(String name) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            try (SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM `reflection` WHERE `name` = ?")) {
                statement.bindText(1, name);
                // COUNT(*) always yields one row, holding 0 when the name is absent.
                return statement.step() && statement.getLong(0) > 0;
            }
        });
    }

    /** True when the sound with that name is liked (false when there is none). */
    public final boolean isLikedByName(String name) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            // Without ORDER BY, when several rows share the name, which one is read is not fixed.
            try (SQLiteStatement statement = connection.prepare("SELECT `isLike` FROM `reflection` WHERE `name` = ? LIMIT 1")) {
                statement.bindText(1, name);
                return statement.step() && statement.getLong(0) != 0;
            }
        });
    }
}
