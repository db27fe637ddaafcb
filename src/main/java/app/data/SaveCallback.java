package app.data;

import app.media.SaveRecordingTask;

import com.galrario.soundgags.ui.VoiceRecorderActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the answer of the saved check (does the name exist?) and runs SaveRecordingTask with it on
 * the UI thread.
 */
public final class SaveCallback implements Function1<Boolean, Unit> {
    public final VoiceRecorderActivity activity;
    public final String name;
    /**
     * Not read here.
     */
    public final int kind;

    public SaveCallback(VoiceRecorderActivity activity, String name, int kind) {
        this.activity = activity;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Boolean exists) {
        // runOnUiThread runs the task at once when called on the UI thread and posts it otherwise.
        activity.runOnUiThread(new SaveRecordingTask(activity, name, exists));
        return Unit.INSTANCE;
    }
}
