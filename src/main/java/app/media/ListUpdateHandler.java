/*
 * Turns LiveData updates into changes on a CustomFragment's screen, with the kind fixed at
 * construction. Kind 0 receives the custom items list: an empty list shows the empty layout and
 * hides the RecyclerView, and a non-empty one does the reverse, hands the list to the adapter in
 * mode 1 and refreshes every row. Any other kind receives the likes list and asks the view model
 * to reload customs.
 */
package app.media;

import android.util.Log;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import java.util.List;

import l.CustomBinding;

import app.data.ReflectionEntity;
import app.data.ReflectionViewModel;
import app.listing.MediaAdapter;

public final class ListUpdateHandler implements kotlin.jvm.functions.Function1 {
  public final int kind;
  public final CustomFragment owner;

  public ListUpdateHandler(CustomFragment owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke(final Object p1) {
    switch (kind) {
      case 0:
        List<ReflectionEntity> mediaGagsList = (List<ReflectionEntity>) p1;
        Log.d("CustomFragment", "initView: " + mediaGagsList);
        if (mediaGagsList.isEmpty()) {
          CustomBinding binding = owner.binding;
          if (binding == null) {
            r4.h.g("binding");
            throw null;
          }

          ((LinearLayout) binding.emptyLayout).setVisibility(0);
          binding = owner.binding;
          if (binding == null) {
            r4.h.g("binding");
            throw null;
          }

          ((RecyclerView) binding.recyclerView).setVisibility(8);
        } else {
          CustomBinding binding = owner.binding;
          if (binding == null) {
            r4.h.g("binding");
            throw null;
          }

          ((LinearLayout) binding.emptyLayout).setVisibility(8);
          binding = owner.binding;
          if (binding == null) {
            r4.h.g("binding");
            throw null;
          }

          ((RecyclerView) binding.recyclerView).setVisibility(0);
          MediaAdapter adapter = owner.adapter;
          if (adapter == null) {
            r4.h.g("adapter");
            throw null;
          }

          // The adapter keeps a reference to this same list object, and notifyDataSetChanged
          // redraws all rows because no finer change set is computed.
          adapter.mode = 1;
          adapter.items = mediaGagsList;
          MediaAdapter checkedAdapter = owner.adapter;
          if (checkedAdapter == null) {
            r4.h.g("adapter");
            throw null;
          }

          Log.d("CustomFragment", "initView: " + checkedAdapter.items.size());
          Adapter baseAdapter = owner.adapter;
          if (baseAdapter == null) {
            r4.h.g("adapter");
            throw null;
          }
          baseAdapter.notifyDataSetChanged();
        }
        return kotlin.Unit.INSTANCE;
      default:
        List likeItems = (List) p1;
        Log.d("CustomFragment", "likeItems updated: " + likeItems.size());
        ReflectionViewModel viewModel = owner.viewModel;
        // A change in likes only triggers a reload; the list passed in is used just for its size
        // in the log.
        // The custom rows show the like state, so the custom list is reloaded (not the likes).
        viewModel.loadCustoms();
        return kotlin.Unit.INSTANCE;
    }
  }
}
