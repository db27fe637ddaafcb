/*
 * Runs the splash screen's delayed step. Kind 4 starts CompleteListActivity, then finishes the
 * splash so that Back does not return to it. Any other kind does nothing.
 */
package tasks;

import android.content.Intent;

import com.galrario.soundgags.ui.CompleteListActivity;
import com.galrario.soundgags.ui.JokeViewerActivity;

/**
 * Delayed task of the splash. Kind 4 opens the main screen and closes the splash.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final JokeViewerActivity activity;

    public ActionRunnable(int kind, JokeViewerActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                activity.startActivity(new Intent(activity, CompleteListActivity.class));
                activity.finish();
                return;
            default:
                return;
        }
    }
}
