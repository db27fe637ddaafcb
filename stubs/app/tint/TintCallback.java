package app.tint;

/**
 * Stand-in: the library tint callback read by MultiAnimatorListener (a library fragment).
 */
public class TintCallback {
    public TintTarget target;
}
