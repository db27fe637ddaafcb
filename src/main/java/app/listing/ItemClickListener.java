/*
 * Click handler that MediaAdapter attaches to its track and card rows, where kind decides the
 * action. Kind 0 opens NowPlayingActivity with the clicked ReflectionEntity as the "list_data"
 * extra, using the adapter's context. Every other kind casts the adapter's listener to
 * NowPlayingActivity and calls onItemToggle with false. Both paths read the adapter's fields at
 * click time rather than at construction, so they see values assigned after the listener was
 * created.
 */
package app.listing;

import app.data.ReflectionEntity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galrario.soundgags.ui.NowPlayingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final int kind;
    public final ReflectionEntity item;

    public ItemClickListener(MediaAdapter adapter, ReflectionEntity item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A null adapter context throws an uninitialized-property exception instead of
                // ignoring the click.
                Context context = this.adapter.context;
                if (context != null) {
                    Intent intent = new Intent(context, NowPlayingActivity.class);
                    intent.putExtra("list_data", this.item);
                    Context context2 = this.adapter.context;
                    if (context2 != null) {
                        context2.startActivity(intent);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            default:
                // The listener must be a NowPlayingActivity; any other non-null object makes the
                // cast throw ClassCastException.
                Object listener = this.adapter.listener;
                if (listener != null) {
                    ((NowPlayingActivity) listener).onItemToggle(this.item, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
        }
    }
}
