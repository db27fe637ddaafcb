/*
 * Holds the main screen's views and gives the id-named arguments tab names. Each of the three
 * bottom tabs gets a button, an icon and a label, next to the root and the fragment container.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrario.soundgags.setting.SetTxtView;

/**
 * View binding of activity_complete_list. Arguments come in the order of the view ids:
 * bt_profile, isearch, istart, istar, llctrl, llsearch, lnstart, tbtask, tvsearch, tvstart.
 */
public final class CompleteListBinding {
    public final ConstraintLayout root;
    /** bt_profile, the fragment container. */
    public final FrameLayout container;
    public final LinearLayout showButton;
    public final ImageView showIcon;
    public final SetTxtView showLabel;
    public final LinearLayout recordButton;
    public final ImageView recordIcon;
    public final SetTxtView recordLabel;
    public final LinearLayout collectButton;
    public final ImageView collectIcon;
    public final SetTxtView collectLabel;

    /**
     * Arguments are paired by hand, not by position: lnstart, istart and tvstart make the show
     * tab; llsearch, isearch and tvsearch the record tab; llctrl, istar and tbtask the collect
     * tab. Reordering the parameters without moving these lines would swap tabs silently.
     */
    public CompleteListBinding(ConstraintLayout root, FrameLayout btProfile, ImageView isearch, ImageView istart,
            ImageView istar, LinearLayout llctrl, LinearLayout llsearch, LinearLayout lnstart, SetTxtView tbtask,
            SetTxtView tvsearch, SetTxtView tvstart) {
        this.root = root;
        this.container = btProfile;
        this.showButton = lnstart;
        this.showIcon = istart;
        this.showLabel = tvstart;
        this.recordButton = llsearch;
        this.recordIcon = isearch;
        this.recordLabel = tvsearch;
        this.collectButton = llctrl;
        this.collectIcon = istar;
        this.collectLabel = tbtask;
    }
}
