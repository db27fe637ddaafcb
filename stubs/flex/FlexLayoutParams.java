package flex;

import android.view.ViewGroup;

/**
 * Stand-in: flexbox's layout params (flexbox is not a dependency), read by ParcelCreator type 19
 * (a library branch).
 */
public class FlexLayoutParams extends ViewGroup.MarginLayoutParams {
    public float grow;
    public float shrink;
    public int alignSelf;
    public float basisPercent;
    public int minWidth;
    public int minHeight;
    public int maxWidth;
    public int maxHeight;
    public boolean wrapBefore;

    /**
     * All fields stay zero here, unlike flexbox, where shrink defaults to 1.
     */
    public FlexLayoutParams(int width, int height) {
        super(width, height);
    }
}
