/*
 * Marks the Collect tab as one shared singleton value; every CollectTab equals every other, and
 * all of them share one constant hash code.
 */
package app.media;

public final class CollectTab extends com.bumptech.glide.d {

    public static final CollectTab instance = new CollectTab();

    public CollectTab() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectTab)) {
            return false;
        }
        // Any other CollectTab counts as equal, which matches the constant hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1899908027;
    }

    @Override
    public final String toString() {
        return "Collect";
    }
}
