/*
 * Supplier whose result depends on the kind fixed at construction; the stored source is cast to
 * whatever that kind expects. Kind 0 builds a DatabaseHolder from an app database's card binding,
 * and kind 1 reports a tracked state's status. Kind 2 calls d with an in-memory database name, and
 * any other kind builds a configured SQLite open helper.
 */
package app.data;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.galrario.soundgags.datame.AppDataBase;

public final class ObjectSupplier implements java.util.function.Supplier {
    public final int kind;
    public final Object source;


    public ObjectSupplier(int kind, Object source) {

        this.kind = kind;
        this.source = source;
    }



    @Override
    public final Object get() {
        // A source of the wrong type for its kind fails with ClassCastException.
        switch(this.kind) {
            case 0: {
                Application application = (Application)this.source;

                CardBinding dao = AppDataBase.Companion.getInstance(application).cardBinding();

                return new DatabaseHolder(dao);
            }
            case 1: {
                tracking.TrackedState state = ((tracking.StateSource)this.source).state;

                // True when the state has not started or has completed; false only while it is
                // started but not completed.
                return !state.hasStarted() || state.isCompleted();
            }
            case 2:
                return ((androidx.emoji2.text.s_2)this.source).d(":memory:");
            default: {
                sqlite.OpenConfig request = (sqlite.OpenConfig)this.source;

                Context context = request.context;
                String name = request.name;
                holders.SlotHolder slotHolder = new holders.SlotHolder(6,false);
                slotHolder.value = null;

                core.DatabaseCallback callback = request.callback;

                SQLiteOpenHelper helper = new sqlite.OpenHelper(context, name, slotHolder, callback);
                // Write-ahead logging follows the request's flag before the helper is returned.
                helper.setWriteAheadLoggingEnabled(request.writeAheadLogging);
                return helper;
            }
        }
    }
}
