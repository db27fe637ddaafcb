package constraint;

/**
 * Stand-in: the constraint library's state styleable (library R classes are not in its jar), read
 * by ViewOffsetHelper (a library fragment).
 */
public class Styleables {
    /**
     * Empty here, while the real styleable lists attribute ids, so nothing is read.
     */
    public static final int[] stateAttrs = new int[0];
}
