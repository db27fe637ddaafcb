package compat;

/**
 * Stand-in: appcompat's ActionBarOverlayLayout with the two fields MultiAnimatorListener (a library
 * fragment) resets; the real fields are package-private.
 */
public class ActionBarOverlayLayout {
    public Object w;
    public boolean j;
}
