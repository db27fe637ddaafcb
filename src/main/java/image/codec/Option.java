/*
 * Named setting with a default value and an updater. Only the key counts for identity, so equals
 * and hashCode ignore the value and updater.
 */
package image.codec;

import android.text.TextUtils;

import support.MultiCallback;

public final class Option {
    public final Object value;
    public final OptionUpdater updater;
    public final String key;
    /**
     * Filled lazily by Options.updateDigest; it is volatile so an array cached by one thread is
     * visible to others.
     */
    public volatile byte[] keyBytes;

    public static final MultiCallback DEFAULT_FEATURE_OPTION = new MultiCallback(1);

    public Option(String key, Object obj, OptionUpdater optionUpdater) {
        // Null and empty keys are both rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = obj;
        this.updater = optionUpdater;
    }

    /**
     * Takes the value first and the key second, and uses the shared default updater.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, DEFAULT_FEATURE_OPTION);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Option) {

            return this.key.equals(((Option) other).key);

        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + this.key + "'}";
    }

}
