package app.statements;

import androidx.sqlite.SQLiteStatement;

import app.data.ReflectionEntity;

/**
 * Binds a ReflectionEntity to the seven parameters of an insert into `reflection`, in column
 * order: id, name, convert, audioUrl, isLike, isCustomization, colorIndex.
 */
public final class EntityBinder {

    private EntityBinder() {
    }

    /**
     * value must be a ReflectionEntity, else ClassCastException.
     */
    public static void bind(SQLiteStatement statement, Object value) {
        ReflectionEntity entity = (ReflectionEntity) value;
        // An id of 0 becomes NULL through nullif in the insert.
        statement.bindLong(1, entity.id);
        statement.bindText(2, entity.name);
        statement.bindText(3, entity.convert);
        statement.bindText(4, entity.audioUrl);
        // Booleans are stored as 1 or 0; reads treat any non-zero as true.
        statement.bindLong(5, entity.isLike ? 1 : 0);
        statement.bindLong(6, entity.isCustomization ? 1 : 0);
        statement.bindLong(7, entity.colorIndex);
    }
}
