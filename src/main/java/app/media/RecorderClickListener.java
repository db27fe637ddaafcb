/*
 * Handles three VoiceRecorderActivity clicks chosen by kind: kind 0 closes the activity, kind 1
 * flips the play button's selected state and toggles playback, and any other kind saves under the
 * typed name. The save reads and trims the input, then launches DatabaseCheckContinuation on the
 * IO dispatcher in the view model's scope, along with a SaveCallback built from the activity and
 * that name.
 */
package app.media;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelKt;

import com.galrario.soundgags.ui.VoiceRecorderActivity;

import java.io.IOException;

import l.CustomBinding;

import app.data.DatabaseCheckContinuation;
import app.data.ReflectionViewModel;
import app.data.SaveCallback;

public final class RecorderClickListener implements View.OnClickListener {
  public final int kind;
  public final VoiceRecorderActivity activity;

  public RecorderClickListener(VoiceRecorderActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0: {
        activity.finish();
        break;
      }
      case 1: {
        CustomBinding binding = activity.binding;
        if (binding == null) {
          r4.h.g("binding");
          throw null;
        }

        ImageView toggle = (ImageView) binding.playButton;
        // The selected state flips before playback is toggled, so it changes even if
        // togglePlayback throws an IOException, which is only logged.
        toggle.setSelected(true ^ toggle.isSelected());

        try {
          // Lets the compiler accept the IOException handler below.
          if (false) {
            throw (IOException) null;
          }
          activity.togglePlayback();
        } catch (IOException error) {
          String message = "Error toggling prank";
          Log.e("SaveActivity", message, error);
        }
        break;
      }
      default: {
        CustomBinding binding = activity.binding;
        if (binding == null) {
          r4.h.g("binding");
          throw null;
        }
        // Leading and trailing spaces are dropped, and that trimmed text is what both the check
        // and the callback receive.
        String nameInput = ((EditText) binding.input).getText().toString().trim();
        ReflectionViewModel viewModel = activity.viewModel;
        if (viewModel == null) {
          r4.h.g("viewModel");
          throw null;
        }
        SaveCallback callback = new SaveCallback(activity, nameInput, 2);
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // The coroutine belongs to the view model's scope rather than the activity, so it is not
        // cancelled when the activity finishes, only when the model is cleared.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DatabaseCheckContinuation(nameInput, viewModel, callback, null));
        break;
      }
    }
  }
}
