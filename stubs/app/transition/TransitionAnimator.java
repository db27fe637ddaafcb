package app.transition;

/**
 * Stand-in: the library transition that MultiAnimatorListener (a library fragment) ends.
 */
public class TransitionAnimator {
    public void endTransition() {
    }
}
