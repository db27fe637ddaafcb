/*
 * Acts on a title typed on the recording screen. An empty title shows a prompt. A clearInput
 * request empties the input field. Otherwise the recorded file at activity.audioPath is moved into
 * the cache directory as <title>.mp3 and stored as a new entity. The database write is launched on
 * the view model's scope with the IO dispatcher, and the toast and finish() that follow run
 * without waiting for it.
 */
package app.media;

import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import com.galrario.soundgags.R;
import com.galrario.soundgags.ui.VoiceRecorderActivity;

import app.data.ItemWriteCoroutine;
import app.data.ReflectionEntity;
import app.data.ReflectionViewModel;

import kotlinx.coroutines.Dispatchers;

import java.io.File;

import lang.Checks;


import l.CustomBinding;

public final class SaveRecordingTask implements Runnable {
    public final VoiceRecorderActivity activity;
    public final String title;
    public final boolean clearInput;

    public SaveRecordingTask(VoiceRecorderActivity activity, String title, boolean clearInput) {
        this.activity = activity;
        this.title = title;
        this.clearInput = clearInput;
    }

    @Override
    public final void run() {
        VoiceRecorderActivity activity = this.activity;
        // Nothing is shown, moved or stored once the activity is finishing or destroyed, so the
        // task can safely arrive late.
        if (activity.isFinishing() || activity.isDestroyed()) return;

        String title = this.title;
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches the file name
        // below.
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(activity, activity.getString(R.string.input_reflection_msg), Toast.LENGTH_SHORT).show();
            return;
        }
        // With clearInput set, the task only resets the text field and shows a message. The
        // recording is left where it is and the screen stays open.
        if (clearInput) {
            CustomBinding binding = activity.binding;
            if (binding == null) {
                // binding must have been set by the activity before this task runs; a null binding
                // goes to Checks.throwUninitialized.
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((EditText) binding.input).setText("");
            Toast.makeText(activity, activity.getString(2131689646), Toast.LENGTH_SHORT).show();
            return;
        }
        File cacheDir = activity.getCacheDir();
        File file = new File(activity.audioPath);
        // The title is used as the file name as it stands, e.g. title "Laugh" gives
        // <cacheDir>/Laugh.mp3.
        File file1 = new File(cacheDir, title + ".mp3");

        // renameTo reports failure by returning false rather than throwing. On failure nothing is
        // stored, and the screen stays open with the recording where it was.
        if (file.renameTo(file1)) {
            ReflectionEntity entity = new ReflectionEntity();
            entity.isLike = false;
            Checks.checkNotNullParameter(title, "<set-?>");
            entity.name = title;
            entity.isCustomization = true;
            // The entity stores the absolute path of the moved file, so it points at the cache
            // copy and not at audioPath.
            String absolutePath = file1.getAbsolutePath();
            Checks.checkNotNullParameter(absolutePath, "<set-?>");
            entity.audioUrl = absolutePath;
            ReflectionViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
                Checks.throwUninitialized("viewModel");
                throw null;
            }
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ItemWriteCoroutine(1, viewModel, entity));
        } else {
            Log.e("SaveActivity", "Failed to rename file");
            Toast.makeText(activity, "Failed to save the sound", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only after a successful rename. The screen closes as soon as the write has been
        // launched.
        Toast.makeText(activity, activity.getString(2131689661), Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
