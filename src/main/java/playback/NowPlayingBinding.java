/*
 * Inflates now_playing without a parent and looks up each view by id once. Callers then reach the
 * views as fields and take the whole tree from getRoot. Only inflate builds an instance, because
 * the constructor is private, so every binding is tied to a freshly inflated layout.
 */
package playback;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrario.soundgags.R;

/**
 * View binding of the player screen (now_playing). State views inside action2: loadingBar while
 * preparing (state 0), playingIcon when ready or paused (state 1), errorIcon while playing
 * (state 2).
 */
public final class NowPlayingBinding {
    private final View root;
    public final ImageView action0;
    public final TextView titleText;
    public final ImageView coverImage;
    public final SeekBar volumeBar;
    public final ImageView imLoop;
    public final View action2;
    public final ProgressBar loadingBar;
    public final ImageView playingIcon;
    public final ImageView errorIcon;
    public final ImageView imTimer;
    public final ImageView imLike;
    public final RecyclerView resultsList;

    /**
     * findViewById returns null when the layout has no view with that id. A renamed or removed id
     * therefore shows up as a null field rather than as an error here.
     */
    private NowPlayingBinding(View root) {
        this.root = root;
        this.action0 = root.findViewById(R.id.action0);
        this.titleText = root.findViewById(R.id.titleText);
        this.coverImage = root.findViewById(R.id.coverImage);
        this.volumeBar = root.findViewById(R.id.volumeBar);
        this.imLoop = root.findViewById(R.id.imLoop);
        this.action2 = root.findViewById(R.id.action2);
        this.loadingBar = root.findViewById(R.id.loadingBar);
        this.playingIcon = root.findViewById(R.id.playingIcon);
        this.errorIcon = root.findViewById(R.id.errorIcon);
        this.imTimer = root.findViewById(R.id.imTimer);
        this.imLike = root.findViewById(R.id.imLike);
        this.resultsList = root.findViewById(R.id.resultsList);
    }

    public static NowPlayingBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root comes back unattached, and
        // the caller attaches it.
        return new NowPlayingBinding(inflater.inflate(R.layout.now_playing, null, false));
    }

    public View getRoot() {
        return root;
    }
}
