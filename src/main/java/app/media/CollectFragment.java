/*
 * Shows the liked items in a RecyclerView fed by the shared ReflectionViewModel. onCreateView
 * inflates the layout, builds the binding and the adapter, and subscribes to the model's likesView
 * for the lifetime of the view. onResume asks the model to reload both customs and likes, so the
 * observed data is refreshed each time the screen comes back. Toggling a row writes the inverted
 * like flag back through the model, while taps do nothing.
 */
package app.media;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrario.soundgags.R;

import o0.v1_2;

import app.data.CardBinding;
import app.data.ReflectionEntity;
import app.data.ReflectionInsert;
import app.data.ReflectionViewModel;
import app.listing.ItemCallback;
import app.listing.MediaAdapter;

public final class CollectFragment extends Fragment implements ItemCallback {

  public CardBinding binding;
  public MediaAdapter adapter;
  public final ReflectionViewModel viewModel;

  /**
   * The view model comes from the creator, so this fragment shares whatever instance its creator
   * holds instead of obtaining its own.
   */
  public CollectFragment(ReflectionViewModel viewModel) {
    r4.h.e(viewModel, "viewModel");
    this.viewModel = viewModel;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    r4.h.e(inflater, "inflater");
    View view = inflater.inflate(R.layout.card_more, container, /* attachToRoot= */ false);
    // i always holds the id of the view being looked up, so if a lookup yields null, control skips
    // the nested ifs and the exception at the end names that resource.
    int i = R.id.emptyLayout;
    LinearLayout frameLayout = (LinearLayout) v1_2.i(view, R.id.emptyLayout);
    if (frameLayout != null) {
      i = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) v1_2.i(view, R.id.recyclerView);
      if (recyclerView != null) {
        RelativeLayout root = (RelativeLayout) view;
        CardBinding card = new CardBinding(root, frameLayout, recyclerView, 19);
        this.binding = card;
        // The adapter gets this fragment as its listener, so row events come back to onItemTap and
        // onItemToggle below.
        adapter = new MediaAdapter(0);
        adapter.listener = this;
        MutableLiveData likesView = viewModel.likesView;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        if (lifecycleOwner == null) {
          throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // Observing with the view lifecycle owner rather than the fragment stops delivery once the
        // view is destroyed and avoids stacking observers when the view is recreated.
        likesView.observe(lifecycleOwner, new ObserverWrapper(new ReflectionInsert(3, this), 1));
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        RecyclerView list = (RecyclerView) binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(requireContext()));

        RelativeLayout rootView = (RelativeLayout) binding.root;
        r4.h.d(rootView, "getRoot(...)");
        return rootView;
      }
    }
    String message = "Missing required view with ID: ";
    message = message + view.getResources().getResourceName(i);
    throw new NullPointerException(message);
  }

  @Override
  public final void onResume() {
    super.onResume();
    Log.d("CollectFragment", "onResume: ");
    viewModel.loadCustoms();
    viewModel.loadLikes();
  }

  @Override
  public void onItemTap(ReflectionEntity entity) {
    // Taps are ignored on this screen.
  }

  @Override
  public void onItemToggle(ReflectionEntity item, boolean isFavorite) {
    String name = item.name;
    viewModel.updateLike(name, !isFavorite);
  }
}
