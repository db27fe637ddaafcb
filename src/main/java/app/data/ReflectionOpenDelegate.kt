/*
 * Creates and checks the schema behind a one-table Room database. createAllTables builds the
 * `reflection` table, its unique index on `name` and the master row holding the identity hash.
 * onValidateSchema then builds the expected TableInfo by hand and compares it with what is read
 * from the live database. onOpen passes each opened connection to the database's initTracker, and
 * onPreMigrate drops triggers named room_fts_content_sync_* before migrating.
 */
package app.data

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.galrario.soundgags.datame.AppDataBase_Impl
import java.util.concurrent.locks.ReentrantLock

/**
 * Open delegate for the `reflection` table; the identity hash passed here must match the one
 * written into room_master_table in createAllTables().
 */
class ReflectionOpenDelegate(
    @JvmField val database: AppDataBase_Impl
) : RoomOpenDelegate(1, "2e2516eda2e2a73aab11b00a886c8d15",
    "a9a55f0ef7731ca03aec3b361cfead2c") {

    /**
     * Creates the schema from scratch; the statements must produce exactly what onValidateSchema() later expects,
     * or validation fails on first open.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `reflection` (`id` INTEGER PRIMARY KEY" +
                    " AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `convert` TEXT NOT" +
                    " NULL, `audioUrl` TEXT NOT NULL, `isLike` INTEGER NOT NULL," +
                    " `isCustomization` INTEGER NOT NULL, `colorIndex` INTEGER NOT NULL)"
        )
        // The unique index means a second row with an existing name violates the constraint under
        // the default conflict handling; onValidateSchema expects this exact index, unique and
        // ascending on name.
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_reflection_name` ON" +
                    " `reflection` (`name`)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY" +
                    " KEY,identity_hash TEXT)"
        )
        // The fixed row id makes repeated runs replace the single hash row instead of adding one;
        // the stored string must equal the first hash passed to the constructor.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42," +
                    " '2e2516eda2e2a73aab11b00a886c8d15')"
        )
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // Only `reflection` is dropped; room_master_table and its hash row stay.
        connection.execSQL("DROP TABLE IF EXISTS `reflection`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        database.initTracker(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        val triggerNames = mutableListOf<String>()
        // Trigger names are collected first, and the drops run only after use has closed the
        // statement, so no DDL runs while the query is still stepping.
        val query = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'")
        query.use {
            while (it.step()) {
                triggerNames.add(it.getText(0))
            }
        }
        triggerNames.forEach {
            if (it.startsWith("room_fts_content_sync_")) {
                connection.execSQL("DROP TRIGGER IF EXISTS $it")
            }
        }
    }

    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsReflection = HashMap<String, TableInfo.Column>(7)
        // Only id has primary-key position 1, and the others use 0; notNull is true for all seven,
        // matching the NOT NULL clauses in createAllTables().
        _columnsReflection.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsReflection.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsReflection.put("convert", TableInfo.Column("convert", "TEXT", true, 0, null, 1))
        _columnsReflection.put("audioUrl", TableInfo.Column("audioUrl", "TEXT", true, 0, null, 1))
        _columnsReflection.put("isLike", TableInfo.Column("isLike", "INTEGER", true, 0, null, 1))
        _columnsReflection.put("isCustomization",
            TableInfo.Column("isCustomization", "INTEGER", true, 0, null, 1))
        _columnsReflection.put("colorIndex", TableInfo.Column("colorIndex", "INTEGER", true, 0, null, 1))
        val _foreignKeysReflection = HashSet<TableInfo.ForeignKey>(0)
        val _indicesReflection = HashSet<TableInfo.Index>(1)
        _indicesReflection.add(
            TableInfo.Index(
                "index_reflection_name",
                true,
                listOf("name"),
                listOf("ASC")
            )
        )
        val _infoReflection = TableInfo("reflection", _columnsReflection,
            _foreignKeysReflection, _indicesReflection)

        // Read the schema the `reflection` table currently has in the database
        val _existingReflection = TableInfo.read(connection, "reflection")
        // The comparison covers columns, foreign keys and indices. For example, an older table
        // without colorIndex would show six columns under Found, and opening the database fails
        // with both dumps in the message.
        if (!(_infoReflection == _existingReflection)) {
            return RoomOpenDelegate.ValidationResult(false,
                "reflection(com.galrario.soundgags.datame.Reflection).\n" +
                    " Expected:\n" + _infoReflection + "\n Found:\n" + _existingReflection)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
