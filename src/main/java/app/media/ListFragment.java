/*
 * Builds the list screen. It inflates the layout, checks that the recycler and title views exist,
 * and sets up a two-column grid backed by an ImageAdapter. It then launches
 * RandomQueryContinuation for the activity-scoped ReflectionViewModel. The adapter starts with an
 * empty list and switches to ReloadApplication.list when that shared list is already set. A
 * missing view raises NullPointerException naming the missing resource.
 */
package app.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.CardBinding;
import app.data.RandomQueryContinuation;
import app.data.ReflectionViewModel;
import app.listing.ImageAdapter;

import androidx.fragment.app.FragmentActivity;

import com.galrario.soundgags.ReloadApplication;
import com.galrario.soundgags.setting.SetTxtView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;
import android.os.Bundle;

import holder.ListBinding;

import java.util.ArrayList;

import util.Checks;

import viewtools.ViewFinder;

public final class ListFragment extends Fragment {
    public ListBinding binding;
    public ReflectionViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Checks.requireParam(inflater, "inflater");
        View root = inflater.inflate(2131427379, viewGroup, false);
        // Tracks the id currently being checked, so the error message after the lookups names the
        // first view that is missing.
        int missingId = 2131231150;
        RecyclerView recycler = (RecyclerView) ViewFinder.findChild(root, 2131231150);
        if (recycler != null) {
            // Moves to the title id before its lookup; the title view is only checked for presence
            // and is not stored in the binding.
            missingId = 2131231264;
            SetTxtView tvTitle = (SetTxtView) ViewFinder.findChild(root, 2131231264);
            if (tvTitle != null) {
                RelativeLayout rootLayout = (RelativeLayout) root;
                ListBinding newBinding = new ListBinding();
                newBinding.root = rootLayout;
                newBinding.list = recycler;
                binding = newBinding;
                FragmentActivity host = requireActivity();
                // Using the host activity as owner makes every fragment of that activity receive
                // the same ReflectionViewModel instance.
                viewModel = (ReflectionViewModel) new androidx.lifecycle.ViewModelProvider(host).get(ReflectionViewModel.class);
                ImageAdapter adapter = new ImageAdapter();
                // Starts with an empty list; this is replaced below only when a cached application
                // list exists.
                adapter.items = new ArrayList();
                ListBinding current = binding;
                if (current == null) {
                    Checks.failUninitialized("binding");
                    throw null;
                }
                ((RecyclerView) current.list).setAdapter(adapter);
                // Lays the items out two per row.
                GridLayoutManager manager = new GridLayoutManager(requireContext(), 2);
                ListBinding current3 = binding;
                if (current3 == null) {
                    Checks.failUninitialized("binding");
                    throw null;
                }
                ((RecyclerView) current3.list).setLayoutManager(manager);
                ReflectionViewModel vm = viewModel;
                if (vm == null) {
                    Checks.failUninitialized("viewModel");
                    throw null;
                }
                CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
                // Runs on the IO dispatcher inside the view model's scope, so the job is tied to
                // the view model's lifetime rather than to this view.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RandomQueryContinuation(vm, null, 0));
                ArrayList cached = ReloadApplication.list;
                if (cached != null) {
                    // Uses the application-wide list object itself, not a copy, so later changes
                    // to that list are the adapter's items too.
                    adapter.items = cached;
                }
                ListBinding current4 = binding;
                if (current4 == null) {
                    Checks.failUninitialized("binding");
                    throw null;
                }
                RelativeLayout root2 = (RelativeLayout) current4.root;
                Checks.requireValue(root2, "getRoot(...)");
                return root2;
            }
        }
        // Reached when either lookup returned null; getResourceName turns missingId into a
        // readable resource name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
