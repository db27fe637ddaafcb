/*
 * Handles taps on list items, with kind choosing the action. Kind 0 reports a ReflectionEntity to
 * the MediaAdapter's listener fragment, and kind 1 opens NowPlayingActivity for it. Other kinds
 * open OpenSetActivity for a Familiar from an ImageAdapter. Adapter and data are cast on each
 * click, so they must match the kind.
 */
package app.listing;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.data.Familiar;
import app.data.ReflectionEntity;
import androidx.recyclerview.widget.RecyclerView;
import app.util.Checks;

import com.galrario.soundgags.ui.NowPlayingActivity;
import com.galrario.soundgags.ui.OpenSetActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    /**
     * Held as Parcelable so it can go straight into an Intent extra.
     */
    public final Parcelable data;

    public NavigationClickListener(RecyclerView.Adapter recyclerAdapter, Parcelable parcelable, int i) {
        this.kind = i;
        this.owner = recyclerAdapter;
        this.data = parcelable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs only the listener, not a context.
                MediaAdapter mediaAdapter = (MediaAdapter) this.owner;
                ReflectionEntity reflectionEntity = (ReflectionEntity) this.data;
                Fragment listener = (Fragment) mediaAdapter.listener;
                if (listener != null) {
                    ((ItemCallback) listener).onItemTap(reflectionEntity);
                    return;
                } else {
                    // throw null stops the method even if the helper returns without throwing.
                    Checks.throwUninitialized("listener");
                    throw null;
                }
            case 1:
                MediaAdapter mediaAdapter2 = (MediaAdapter) this.owner;
                ReflectionEntity reflectionEntity2 = (ReflectionEntity) this.data;
                Context context = mediaAdapter2.context;
                if (context == null) {
                    Checks.throwUninitialized("context");
                    throw null;
                }
                Intent intent = new Intent(context, NowPlayingActivity.class);
                // Both activity launches put their item under the same "list_data" key.
                intent.putExtra("list_data", reflectionEntity2);
                // The context is read from the adapter again and checked a second time before the
                // activity is started.
                Context context2 = mediaAdapter2.context;
                if (context2 != null) {
                    context2.startActivity(intent);
                    return;
                } else {
                    Checks.throwUninitialized("context");
                    throw null;
                }
            default:
                // Only this branch uses an ImageAdapter; pairing a MediaAdapter with this kind
                // throws ClassCastException.
                ImageAdapter imageAdapter = (ImageAdapter) this.owner;
                Familiar varietyMediaData = (Familiar) this.data;
                Context context3 = imageAdapter.context;
                if (context3 == null) {
                    Checks.throwUninitialized("context");
                    throw null;
                }
                Intent intent2 = new Intent(context3, OpenSetActivity.class);
                intent2.putExtra("list_data", varietyMediaData);
                Context context4 = imageAdapter.context;
                if (context4 != null) {
                    context4.startActivity(intent2);
                    return;
                } else {
                    Checks.throwUninitialized("context");
                    throw null;
                }
        }
    }
}
