package androidx.fragment.app;

/**
 * Stand-in: the library back-press callback (its enabled flag a) that the back-press fragments use.
 */
public class g0_2 {
    public boolean a;
}
