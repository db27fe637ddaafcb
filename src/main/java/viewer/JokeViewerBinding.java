package viewer;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * View binding of activity_show_joke: the root and the progress bar filled by the countdown.
 */
public final class JokeViewerBinding {
    public final RelativeLayout root;
    public final ProgressBar progress;

    /**
     * Views come in ready; no inflation or lookup happens here.
     */
    public JokeViewerBinding(RelativeLayout root, ProgressBar progress) {
        this.root = root;
        this.progress = progress;
    }
}
