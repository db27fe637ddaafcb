/*
 * Marks the Show tab as one shared singleton value; every ShowTab equals every other, and all
 * share one constant hash code.
 */
package app.media;

public final class ShowTab extends com.bumptech.glide.d {

    public static final ShowTab instance = new ShowTab();

    public ShowTab() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowTab)) {
            return false;
        }
        // Any other ShowTab counts as equal, which matches the constant hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1674288628;
    }

    @Override
    public final String toString() {
        return "Show";
    }
}
