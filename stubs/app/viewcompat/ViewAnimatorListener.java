package app.viewcompat;

/**
 * Stand-in: the library's view animation listener that MultiAnimatorListener (a library fragment)
 * forwards to.
 */
public interface ViewAnimatorListener {
    void onStart();

    void onEnd();

    void onCancel();
}
