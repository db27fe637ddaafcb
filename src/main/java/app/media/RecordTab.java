/*
 * Marks the Record tab as one shared singleton value; every RecordTab equals every other, and all
 * of them share one constant hash code.
 */
package app.media;

public final class RecordTab extends com.bumptech.glide.d {

    public static final RecordTab instance = new RecordTab();

    public RecordTab() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordTab)) {
            return false;
        }
        // Any other RecordTab counts as equal, which matches the constant hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1589603232;
    }

    @Override
    public final String toString() {
        return "Record";
    }
}
