package viewsupport;

import java.util.WeakHashMap;

/**
 * Stand-in: ViewCompat's private view map, read by ViewOffsetBehavior (a library fragment).
 */
public class ViewHelper {
    public static WeakHashMap viewMap;
}
