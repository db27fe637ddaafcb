/*
 * Drives the custom sounds screen: it lists custom items from the shared ReflectionViewModel and
 * offers two modes. Mode 1, the default, checks the record-audio permission and opens
 * LocalMusicActivity; mode 0 checks media or storage permissions and opens an audio picker.
 * onCreateView wires the binding, the adapter, two LiveData observers (ListUpdateHandler kinds 0
 * and 1), the click listeners and three activity-result launchers. PermissionClickListener
 * switches the mode and starts the permission flow, and ResultCallback handles the permission
 * answers and the picked file. Tapping a row launches a write on the IO dispatcher, and toggling a
 * row inverts its like flag.
 */
package app.media;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrario.soundgags.R;
import com.galrario.soundgags.setting.SetTxtView;

import o0.v1_2;

import l.CustomBinding;

import app.data.ItemWriteCoroutine;
import app.data.ReflectionEntity;
import app.data.ReflectionViewModel;
import app.listing.ItemCallback;
import app.listing.MediaAdapter;

public final class CustomFragment extends Fragment implements ItemCallback {

    public CustomBinding binding;
    public MediaAdapter adapter;
    /**
     * Kept as an array because the multiple-permissions launcher takes a String[]; on API 33 and
     * above this single entry is what mode 0 checks and requests.
     */
    public final String[] recordPermissions = {"android.permission.READ_MEDIA_AUDIO"};
    public final ReflectionViewModel viewModel;
    /**
     * Shared with PermissionClickListener, which sets it and reads it. updateModeUi treats 0 as
     * storage mode and any other value as record mode, and the status-text click likewise takes
     * the record branch for every value except 0.
     */
    public int mode;
    /**
     * The three launchers stay null until onCreateView registers them, and the code that launches
     * them stops with an exception if they are still null.
     */
    public ActivityResultLauncher audioPickerLauncher;
    public ActivityResultLauncher requestStorePermissionsLauncher;
    public ActivityResultLauncher requestRecordAudioLauncher;
    public final String recordAudioPermission = "android.permission.RECORD_AUDIO";
    /**
     * Requested together below API 33, where mode 0 needs both permissions to pass the check
     * before the picker opens.
     */
    public final String[] storagePermissions = {
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"
    };

    public CustomFragment(ReflectionViewModel viewModel) {
        r4.h.e(viewModel, "viewModel");
        this.viewModel = viewModel;
        // Starting in mode 1 means the first updateModeUi call during view creation paints the
        // record state.
        this.mode = 1;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        r4.h.e(inflater, "inflater");
        View view = inflater.inflate(R.layout.card_voice, container, /* attachToRoot= */ false);
        // i is updated before each lookup, so when one returns null the exception after the nested
        // ifs names the resource that was actually missing, not the first or last one checked.
        int i = R.id.recordButton;
        RelativeLayout frameLayout = (RelativeLayout) v1_2.i(view, R.id.recordButton);
        if (frameLayout != null) {
            i = R.id.emptyLayout;
            LinearLayout linearLayout = (LinearLayout) v1_2.i(view, R.id.emptyLayout);
            if (linearLayout != null) {
                i = R.id.storageButtonLayout;
                LinearLayout storageButtonLayout = (LinearLayout) v1_2.i(view, R.id.storageButtonLayout);
                if (storageButtonLayout != null) {
                    i = R.id.recordButtonLayout;
                    LinearLayout recordButtonLayout = (LinearLayout) v1_2.i(view, R.id.recordButtonLayout);
                    if (recordButtonLayout != null) {
                        i = R.id.recordButtonTxt;
                        RelativeLayout recordButtonTxt = (RelativeLayout) v1_2.i(view, R.id.recordButtonTxt);
                        if (recordButtonTxt != null) {
                            i = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) v1_2.i(view, R.id.recyclerView);
                            if (recyclerView != null) {
                                i = R.id.statusText;
                                SetTxtView statusText = (SetTxtView) v1_2.i(view, R.id.statusText);
                                if (statusText != null) {
                                    i = R.id.storageButtonTxt;
                                    LinearLayout storageButtonTxt = (LinearLayout) v1_2.i(view, R.id.storageButtonTxt);
                                    if (storageButtonTxt != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        // The binding has to be assigned before anything that
                                        // reads this.binding runs, such as updateModeUi below and
                                        // the ListUpdateHandler observers.
                                        CustomBinding tempBinding =
                                                new CustomBinding(
                                                        root,
                                                        frameLayout,
                                                        linearLayout,
                                                        recordButtonTxt,
                                                        recyclerView,
                                                        statusText);
                                        this.binding = tempBinding;

                                        // The adapter reports row taps and toggles back to this
                                        // fragment through onItemTap and onItemToggle.
                                        adapter = new MediaAdapter(0);
                                        adapter.listener = this;

                                        MutableLiveData customsView = viewModel.customsView;
                                        // The view lifecycle owner is used so that both observers
                                        // stop when the view is destroyed and are not duplicated
                                        // if the fragment later builds a new view.
                                        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                                        if (lifecycleOwner == null) {
                                            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
                                        }
                                        // Kind 0 refreshes the custom list; kind 1 reloads it (its rows show likes)
                                        // whenever they change.
                                        customsView.observe(
                                                lifecycleOwner,
                                                new ObserverWrapper(new ListUpdateHandler(this, 0), 2));
                                        MutableLiveData likesView = viewModel.likesView;
                                        LifecycleOwner likesOwner = getViewLifecycleOwner();
                                        if (likesOwner == null) {
                                            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
                                        }
                                        likesView.observe(
                                                likesOwner,
                                                new ObserverWrapper(new ListUpdateHandler(this, 1), 2));
                                        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                                        RecyclerView list = (RecyclerView) binding.recyclerView;
                                        list.setLayoutManager(new LinearLayoutManager(requireContext()));
                                        // Runs only after the binding and list are set up, because
                                        // it reads binding on every step. The record and storage
                                        // buttons then switch the mode (listener kinds 0 and 1),
                                        // and the status text starts the permission flow for
                                        // whichever mode is current (kind 2).
                                        updateModeUi();
                                        ((RelativeLayout) binding.recordButton).setOnClickListener(new PermissionClickListener(this, 0));
                                        ((RelativeLayout) binding.storageButton).setOnClickListener(new PermissionClickListener(this, 1));
                                        ((SetTxtView) binding.statusText).setOnClickListener(new PermissionClickListener(this, 2));

                                        // Each ResultCallback kind is paired with one launcher: 0
                                        // receives the single record-permission answer, 1 the map
                                        // of storage or media permissions, and 2 the Uri returned
                                        // by the content picker.
                                        requestRecordAudioLauncher =
                                                this.registerForActivityResult(
                                                        new ActivityResultContracts.RequestPermission(),
                                                        new ResultCallback(this, 0)
                                                );
                                        requestStorePermissionsLauncher =
                                                this.registerForActivityResult(
                                                        new ActivityResultContracts.RequestMultiplePermissions(),
                                                        new ResultCallback(this, 1)
                                                );
                                        // 音频选择 Launcher
                                        this.audioPickerLauncher =
                                                this.registerForActivityResult(
                                                        new ActivityResultContracts.GetContent(),
                                                        new ResultCallback(this, 2)
                                                );

                                        ConstraintLayout rootView = (ConstraintLayout) binding.root;
                                        r4.h.d(rootView, "getRoot(...)");
                                        return rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup above returned null; i still holds that view's id, so
        // getResourceName puts its full resource name into the message.
        String message = "Missing required view with ID: ";
        message = message + view.getResources().getResourceName(i);
        throw new NullPointerException(message);
    }

    @Override
    public final void onResume() {
        // Both lists are reloaded on every resume, so rows reflect any change made while the
        // fragment was not in the foreground; the results reach the screen through the observers
        // set up in onCreateView.
        super.onResume();
        viewModel.loadLikes();
        viewModel.loadCustoms();
    }

    @Override
    public void onItemTap(ReflectionEntity item) {
        ReflectionViewModel model = viewModel;
        CoroutineScope scope = ViewModelKt.getViewModelScope(model);
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ItemWriteCoroutine(0, model, item));
    }

    @Override
    public void onItemToggle(ReflectionEntity item, boolean isFavorite) {
        String name = item.name;
        viewModel.updateLike(name, !isFavorite);
    }

    public final void pickAudioFile() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("audio/*");
        ActivityResultLauncher launcher = this.audioPickerLauncher;
        if (launcher != null) {
            launcher.launch("audio/*");
        } else {
            r4.h.g("audioPickerLauncher");
            throw null;
        }
    }

    /**
     * Mode 0 draws recordButton with bg_record_button and storageButton with bg_storage_button,
     * and sets the status text to select_from_storage. Any other mode swaps the two backgrounds
     * and shows record_sound. binding is re-read and checked before each use, so calling this
     * before onCreateView ends in an exception.
     */
    public final void updateModeUi() {
        if (this.mode == 0) {
            CustomBinding current = this.binding;
            if (current == null) {
                r4.h.g("binding");
                throw null;
            }

            ((RelativeLayout) current.recordButton).setBackground(requireContext().getDrawable(R.drawable.bg_record_button));
            current = this.binding;
            if (current == null) {
                r4.h.g("binding");
                throw null;
            }

            ((RelativeLayout) current.storageButton).setBackground(requireContext().getDrawable(R.drawable.bg_storage_button));
            current = this.binding;
            if (current == null) {
                r4.h.g("binding");
                throw null;
            }

            ((SetTxtView) current.statusText).setText(this.requireActivity().getString(R.string.select_from_storage));
        } else {
            CustomBinding current = this.binding;
            if (current == null) {
                r4.h.g("binding");
                throw null;
            }

            ((RelativeLayout) current.recordButton).setBackground(requireContext().getDrawable(R.drawable.bg_storage_button));
            current = this.binding;
            if (current == null) {
                r4.h.g("binding");
                throw null;
            }

            ((RelativeLayout) current.storageButton).setBackground(requireContext().getDrawable(R.drawable.bg_record_button));
            current = this.binding;
            if (current == null) {
                r4.h.g("binding");
                throw null;
            }

            ((SetTxtView) current.statusText).setText(this.requireActivity().getString(R.string.record_sound));
        }
    }
}
