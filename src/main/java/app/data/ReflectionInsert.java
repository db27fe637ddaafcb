/*
 * Packs several unrelated one-argument callbacks into one Function1. The kind, fixed at
 * construction, picks the branch of invoke; argument is the object captured with it; and the value
 * passed to invoke is what the caller supplies at run time. Kind 0 inserts a list of rows over an
 * SQLite connection. Kinds 1 to 3 push data or state into a list adapter, the now-playing screen
 * or the collection screen. Kind 4 stores a database on a holder, kind 5 releases a lock, and any
 * other kind returns what a Producer gives. Each branch's casts assume the caller paired the kind
 * with matching argument and value types.
 */
package app.data;

import android.util.Log;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.Producer;
import java.util.Collections;
import kotlin.Unit;
import playback.NowPlayingBinding;
import kotlin.jvm.functions.Function1;
import app.listing.MediaAdapter;
import app.media.CollectFragment;
import kotlin.jdk7.AutoCloseableKt;
import app.room.ConnectionHolder;
import app.runtime.Checks;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.sqlitesupport.SupportDatabase;
import app.statements.EntityBinder;
import app.sync.Lock;
import app.sync.LockOwner;

import com.galrario.soundgags.ui.NowPlayingActivity;

import java.util.List;

public final class ReflectionInsert implements Function1 {
    public final int kind;
    public final Object argument;

    public ReflectionInsert(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object target = this.argument;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                List list = (List) target;
                SQLiteConnection connection = (SQLiteConnection) value;
                Checks.checkParameter(connection, "connection");
                // A null list returns an empty list before any statement is prepared, so the
                // connection is not touched.
                if (list == null) {
                    return Collections.emptyList();
                }
                List result = com.bumptech.glide.d.z();
                // INSERT OR IGNORE skips a row that breaks a table constraint instead of failing
                // the whole batch. nullif(?, 0) turns a 0 bound to the first parameter into NULL.
                String sql = "INSERT OR IGNORE INTO `reflection` (`id`,`name`,`convert`,`audioUrl`,`isLike`,`isCustomization`,`colorIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
                SQLiteStatement statement = connection.prepare(sql);
                try {
                    // One statement is prepared and reused for every element. The reset after each
                    // step returns it to its start, so the next element can be bound and stepped.
                    for (Object entity : list) {
                        if (entity != null) {
                            EntityBinder.bind(statement, entity);
                            statement.step();
                            statement.reset();
                            result.add(Long.valueOf(com.bumptech.glide.d.I(connection)));
                        } else {
                            // A null element still adds one entry, -1, so the result keeps one
                            // value per input element in input order. For the input [a, null, b],
                            // the second entry is -1 and the statement is not stepped for it.
                            result.add(-1L);
                        }
                    }
                } catch (Throwable throwable) {
                    // On failure, the statement is closed with the throwable passed along before
                    // the throwable propagates. The normal path below closes it with null.
                    try {
                        throw throwable;
                    } finally {
                        AutoCloseableKt.closeFinally(statement, throwable);
                    }
                }
                AutoCloseableKt.closeFinally(statement, null);

                return com.bumptech.glide.d.i(result);
            }
            case 1: {
                MediaAdapter adapter;
                List items;
                int position;
                adapter = (MediaAdapter) target;
                items = (List) value;
                Log.d("TAG", "initView: " + items);
                Checks.checkNotNull(items);
                // Kind 1 replaces the adapter's items and sets mode 1. notifyDataSetChanged then
                // redraws every row, since no per-item change is reported.
                adapter.items = items;
                adapter.mode = 1;
                adapter.notifyDataSetChanged();

                return unit;
            }

            case 2: {
                NowPlayingActivity activity = (NowPlayingActivity) target;
                // Unboxing assumes a non-null Boolean. The like button's selected state then
                // mirrors it.
                boolean isFaved = (Boolean) value;
                NowPlayingBinding binding = activity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                binding.imLike.setSelected(isFaved);

                return unit;
            }

            case 3: {
                CollectFragment fragment = (CollectFragment) target;
                List list = (List) value;
                Log.d("CollectFragment", "initView: " + list);
                // An empty list shows the empty view (visibility 0, View.VISIBLE) and hides the
                // list (8, View.GONE). A non-empty list does the reverse and hands itself to the
                // adapter in mode 0. Both binding and adapter must be set before this runs.
                if (list.isEmpty()) {
                    CardBinding binding = fragment.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((LinearLayout) binding.emptyView).setVisibility(0);
                    CardBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((RecyclerView) binding2.recyclerView).setVisibility(8);
                } else {
                    CardBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((LinearLayout) binding3.emptyView).setVisibility(8);
                    CardBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((RecyclerView) binding4.recyclerView).setVisibility(0);
                    MediaAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        Checks.throwUninitialized("adapter");
                        throw null;
                    }
                    adapter.mode = 0;
                    adapter.items = list;
                    RecyclerView.Adapter adapter2 = fragment.adapter;
                    if (adapter2 == null) {
                        Checks.throwUninitialized("adapter");
                        throw null;
                    }
                    adapter2.notifyDataSetChanged();
                }

                return unit;
            }

            case 4: {
                ConnectionHolder holder = (ConnectionHolder) target;
                SupportDatabase database = (SupportDatabase) value;
                Checks.checkParameter(database, "db");
                // Kind 4 keeps the given database on the holder, replacing any earlier one.
                holder.database = database;

                return unit;
            }
            case 5: {
                Lock lock = (Lock) target;
                Throwable cause = (Throwable) value;
                // Kind 5 releases the lock with a null owner, whatever value arrives.
                lock.release(null);

                return unit;
            }
            default: {
                Producer producer = (Producer) target;
                Checks.checkParameter(value, "it");
                // The value must be non-null, but only the producer's result is returned.
                return producer.produce();
            }
        }
    }
    /**
     * Fixes kind 0 with items as the list to insert, so invoking the callback on a connection
     * inserts them.
     */
    public ReflectionInsert(CardBinding dao, List items) {
        this.kind = 0;
        this.argument = items;
    }
    /**
     * Fixes kind 5 with the lock to release.
     */
    public ReflectionInsert(Lock lock, LockOwner owner) {
        this.kind = 5;
        this.argument = lock;
    }
}
