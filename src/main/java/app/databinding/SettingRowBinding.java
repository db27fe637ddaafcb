package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrario.soundgags.setting.SetTxtView;

/**
 * View binding of layout setting_row: the close button, the like heart, the tappable right part
 * with its image, the source label, the name and the top divider.
 */
public final class SettingRowBinding {
    public final LinearLayout root;
    /**
     * The X; in the record tab tapping it deletes that own sound.
     */
    public final ImageView arrowImageView;
    /**
     * The heart; selected when the sound is liked, and tapping it in the collect tab unlikes it.
     */
    public final ImageView imageView1;
    /**
     * Tapping it opens NowPlayingActivity with the row's sound.
     */
    public final ConstraintLayout imageViewRight;
    public final ImageView imageViewRight1;
    /**
     * Source label, e.g. "resource:original".
     */
    public final SetTxtView textView;
    /**
     * The sound's name.
     */
    public final SetTxtView textViewRight;
    public final View topDivider;

    public SettingRowBinding(LinearLayout root, ImageView arrowImageView, ImageView imageView1,
            ConstraintLayout imageViewRight, ImageView imageViewRight1, SetTxtView textView,
            SetTxtView textViewRight, View topDivider) {
        this.root = root;
        this.arrowImageView = arrowImageView;
        this.imageView1 = imageView1;
        this.imageViewRight = imageViewRight;
        this.imageViewRight1 = imageViewRight1;
        this.textView = textView;
        this.textViewRight = textViewRight;
        this.topDivider = topDivider;
    }
}
