package app.tint;

import android.content.res.ColorStateList;

/**
 * Stand-in: the library tint target read by MultiAnimatorListener (a library fragment).
 */
public class TintTarget {
    public ColorStateList tintList;
    public int[] drawableState;
}
