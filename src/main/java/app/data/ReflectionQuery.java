/*
 * Bundles the reflection table's read queries and a few small database callbacks into one
 * Function1, chosen by queryType. Types 0 to 3 each prepare a SELECT on the connection passed to
 * invoke, step through every row and build a ReflectionEntity from its seven columns. They close
 * the statement in finally, whether the loop ends or throws. Types 4 to 6 and the default work on
 * a context element, a database configuration or an already prepared statement instead. Any
 * failure in the SQL branches is rethrown unchanged through rethrow.
 */
package app.data;

import app.builders.SetBuilder;
import app.continuations.ContextElement;
import app.core.MissingImplementation;
import app.coroutines.Dispatcher;
import kotlin.jvm.functions.Function1;
import androidx.room.DatabaseConfiguration;
import app.room.DatabaseSpec;
import app.runtime.Checks;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

public final class ReflectionQuery implements Function1 {
    /**
     * Selects the branch: 0 gives custom rows by id, 1 gives every row, 2 gives liked rows by id,
     * 3 gives a random sample of non-custom rows, and 4 and above are the non-query callbacks.
     */
    public final int queryType;

    public ReflectionQuery(int queryType) {
        this.queryType = queryType;
    }

    @Override // ValueCallback
    public final Object invoke(Object value) {
        switch (this.queryType) {
            case 0:
                try {
                    // ORDER BY id ASC returns custom rows from the lowest id up.
                    SQLiteStatement statement = ((SQLiteConnection) value).prepare("SELECT * FROM reflection WHERE isCustomization = 1 ORDER BY id ASC");
                    try {
                        // The seven column positions are fetched once, from the column names,
                        // before stepping, and are reused for every row.
                        int idIndex = com.bumptech.glide.c_2.u(statement, "id");
                        int nameIndex = com.bumptech.glide.c_2.u(statement, "name");
                        int convertIndex = com.bumptech.glide.c_2.u(statement, "convert");
                        int audioUrlIndex = com.bumptech.glide.c_2.u(statement, "audioUrl");
                        int isLikeIndex = com.bumptech.glide.c_2.u(statement, "isLike");
                        int isCustomizationIndex = com.bumptech.glide.c_2.u(statement, "isCustomization");
                        int colorIndexIndex = com.bumptech.glide.c_2.u(statement, "colorIndex");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // Each row maps this way: id is cast from long to int; each text
                            // column is null when the column is NULL; isLike and isCustomization
                            // are true for any nonzero value (1 and 2 both give true); and
                            // colorIndex is cast to int.
                            arrayList.add(new ReflectionEntity((int) statement.getLong(idIndex), statement.isNull(nameIndex) ? null : statement.getText(nameIndex), statement.isNull(convertIndex) ? null : statement.getText(convertIndex), statement.isNull(audioUrlIndex) ? null : statement.getText(audioUrlIndex), ((int) statement.getLong(isLikeIndex)) != 0, ((int) statement.getLong(isCustomizationIndex)) != 0, (int) statement.getLong(colorIndexIndex)));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            case 1:
                try {
                    // With no ORDER BY, the row order is whatever SQLite returns and may differ
                    // between calls.
                    SQLiteStatement statement = ((SQLiteConnection) value).prepare("SELECT * FROM reflection");
                    try {
                        int idIndex = com.bumptech.glide.c_2.u(statement, "id");
                        int nameIndex = com.bumptech.glide.c_2.u(statement, "name");
                        int convertIndex = com.bumptech.glide.c_2.u(statement, "convert");
                        int audioUrlIndex = com.bumptech.glide.c_2.u(statement, "audioUrl");
                        int isLikeIndex = com.bumptech.glide.c_2.u(statement, "isLike");
                        int isCustomizationIndex = com.bumptech.glide.c_2.u(statement, "isCustomization");
                        int colorIndexIndex = com.bumptech.glide.c_2.u(statement, "colorIndex");
                        ArrayList arrayList2 = new ArrayList();
                        while (statement.step()) {
                            arrayList2.add(new ReflectionEntity((int) statement.getLong(idIndex), statement.isNull(nameIndex) ? null : statement.getText(nameIndex), statement.isNull(convertIndex) ? null : statement.getText(convertIndex), statement.isNull(audioUrlIndex) ? null : statement.getText(audioUrlIndex), ((int) statement.getLong(isLikeIndex)) != 0, ((int) statement.getLong(isCustomizationIndex)) != 0, (int) statement.getLong(colorIndexIndex)));
                        }
                        return arrayList2;
                    } finally {
                        statement.close();
                    }
                } catch (Throwable th2) {
                    throw rethrow(th2);
                }
            case 2:
                try {
                    SQLiteStatement statement = ((SQLiteConnection) value).prepare("SELECT * FROM reflection WHERE isLike = 1 ORDER BY id ASC");
                    try {
                        int idIndex = com.bumptech.glide.c_2.u(statement, "id");
                        int nameIndex = com.bumptech.glide.c_2.u(statement, "name");
                        int convertIndex = com.bumptech.glide.c_2.u(statement, "convert");
                        int audioUrlIndex = com.bumptech.glide.c_2.u(statement, "audioUrl");
                        int isLikeIndex = com.bumptech.glide.c_2.u(statement, "isLike");
                        int isCustomizationIndex = com.bumptech.glide.c_2.u(statement, "isCustomization");
                        int colorIndexIndex = com.bumptech.glide.c_2.u(statement, "colorIndex");
                        ArrayList arrayList3 = new ArrayList();
                        while (statement.step()) {
                            arrayList3.add(new ReflectionEntity((int) statement.getLong(idIndex), statement.isNull(nameIndex) ? null : statement.getText(nameIndex), statement.isNull(convertIndex) ? null : statement.getText(convertIndex), statement.isNull(audioUrlIndex) ? null : statement.getText(audioUrlIndex), ((int) statement.getLong(isLikeIndex)) != 0, ((int) statement.getLong(isCustomizationIndex)) != 0, (int) statement.getLong(colorIndexIndex)));
                        }
                        return arrayList3;
                    } finally {
                        statement.close();
                    }
                } catch (Throwable th3) {
                    throw rethrow(th3);
                }
            case 3:
                try {
                    // Returns at most 11 rows with isCustomization = 0, in an order set by
                    // RANDOM(), so repeated calls can give different rows or orders. With fewer
                    // than 11 such rows, all of them come back.
                    SQLiteStatement statement = ((SQLiteConnection) value).prepare("\n        SELECT * FROM reflection \n        WHERE isCustomization = 0 \n        ORDER BY RANDOM() \n        LIMIT 11\n    ");
                    try {
                        int idIndex = com.bumptech.glide.c_2.u(statement, "id");
                        int nameIndex = com.bumptech.glide.c_2.u(statement, "name");
                        int convertIndex = com.bumptech.glide.c_2.u(statement, "convert");
                        int audioUrlIndex = com.bumptech.glide.c_2.u(statement, "audioUrl");
                        int isLikeIndex = com.bumptech.glide.c_2.u(statement, "isLike");
                        int isCustomizationIndex = com.bumptech.glide.c_2.u(statement, "isCustomization");
                        int colorIndexIndex = com.bumptech.glide.c_2.u(statement, "colorIndex");
                        ArrayList arrayList4 = new ArrayList();
                        while (statement.step()) {
                            arrayList4.add(new ReflectionEntity((int) statement.getLong(idIndex), statement.isNull(nameIndex) ? null : statement.getText(nameIndex), statement.isNull(convertIndex) ? null : statement.getText(convertIndex), statement.isNull(audioUrlIndex) ? null : statement.getText(audioUrlIndex), ((int) statement.getLong(isLikeIndex)) != 0, ((int) statement.getLong(isCustomizationIndex)) != 0, (int) statement.getLong(colorIndexIndex)));
                        }
                        return arrayList4;
                    } finally {
                        statement.close();
                    }
                } catch (Throwable th4) {
                    throw rethrow(th4);
                }
            case 4:
                ContextElement element = (ContextElement) value;
                // Type 4 keeps a context element only when it is a Dispatcher and returns null for
                // any other element, so a caller can pick a dispatcher out of a context's
                // elements.
                return element instanceof Dispatcher ? (Dispatcher) element : null;
            case 5:
                // Type 5 checks the configuration and then throws MissingImplementation, so it
                // never yields a value.
                Checks.checkParameter((DatabaseConfiguration) value, "config");
                throw new MissingImplementation();
            case 6:
                Checks.checkParameter((SQLiteStatement) value, "it");
                // Type 6 advances the statement by one row and reports whether a row was there.
                return Boolean.valueOf(((SQLiteStatement) value).step());
            default:
                Checks.checkParameter((SQLiteStatement) value, "statement");
                // The default type reads column 0 of each remaining row, cast to int, into a
                // SetBuilder. Reading starts from wherever the statement currently stands.
                SetBuilder ids = new SetBuilder();
                while (((SQLiteStatement) value).step()) {
                    ids.add(Integer.valueOf((int) ((SQLiteStatement) value).getLong(0)));
                }
                return com.bumptech.glide.d.j(ids);
        }
    }

    public ReflectionQuery(DatabaseSpec spec) {
        // Fixes type 5, the configuration callback.
        this.queryType = 5;
    }

    /**
     * Uses the same erased-cast throw, so a checked exception from a statement leaves invoke
     * without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
