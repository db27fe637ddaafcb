/*
 * Handles the three CustomFragment clicks by kind. Kinds 0 and 1 set the fragment's mode to 1 or 0
 * and repaint it through updateModeUi; any other kind starts the flow for the current mode. In
 * mode 0 it either opens the audio picker or requests permissions, with the answer handled by
 * ResultCallback kind 1. In any other mode it either opens LocalMusicActivity or requests the
 * record permission, with the answer handled by ResultCallback kind 0.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.galrario.soundgags.ui.LocalMusicActivity;

public final class PermissionClickListener implements View.OnClickListener {
    public final int kind;
    public final CustomFragment owner;

    public PermissionClickListener(CustomFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            // CustomFragment attaches kind 0 to the record button and kind 1 to the storage
            // button, so each button selects its own mode.
            case 0:
                owner.mode = 1;
                Log.d("---------", "========type=1");
                owner.updateModeUi();
                break;
            case 1:
                owner.mode = 0;
                Log.d("---------", "========type=0");
                owner.updateModeUi();
                break;
            default:
                int mode = owner.mode;
                String[] permissions = owner.recordPermissions;
                if (mode == 0) {
                    // From API 33, only the single entry of recordPermissions is checked; a
                    // nonzero check result requests it through the multiple-permissions launcher,
                    // and otherwise the picker opens at once.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (com.bumptech.glide.d.o(owner.requireContext(), permissions[0]) != 0) {
                            androidx.activity.result.ActivityResultLauncher storeLauncher = owner.requestStorePermissionsLauncher;
                            if (storeLauncher == null) {
                                r4.h.g("requestStorePermissionsLauncher");
                                throw null;
                            }
                            storeLauncher.launch(permissions);
                        } else {
                            owner.pickAudioFile();
                        }
                    } else if (com.bumptech.glide.d.o(owner.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                            && com.bumptech.glide.d.o(owner.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                        owner.pickAudioFile();
                    } else {
                        androidx.activity.result.ActivityResultLauncher storeLauncher = owner.requestStorePermissionsLauncher;
                        if (storeLauncher == null) {
                            r4.h.g("requestStorePermissionsLauncher");
                            throw null;
                        }
                        storeLauncher.launch(owner.storagePermissions);
                    }
                    break;
                }

                // Reached for every mode except 0. A nonzero check result launches the
                // record-permission request and stops, so LocalMusicActivity opens here only when
                // the check already passes; otherwise it opens from ResultCallback after the
                // permission is granted.
                Context context = owner.requireContext();
                String recordPermission = owner.recordAudioPermission;
                if (com.bumptech.glide.d.o(context, recordPermission) != 0) {
                    androidx.activity.result.ActivityResultLauncher recordLauncher = owner.requestRecordAudioLauncher;
                    if (recordLauncher == null) {
                        r4.h.g("requestRecordAudioLauncher");
                        throw null;
                    }
                    recordLauncher.launch(recordPermission);
                    break;
                }

                owner.startActivity(new Intent(owner.requireContext(), LocalMusicActivity.class));
                break;
        }
    }
}
