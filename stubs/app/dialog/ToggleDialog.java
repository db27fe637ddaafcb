package app.dialog;

import android.animation.Animator;

/**
 * Stand-in: the library dialog whose repeating animation MultiAnimatorListener (a library fragment)
 * restarts.
 */
public class ToggleDialog {
    public Animator animator;

    public void resetAnimation() {
    }
}
