/*
 * Maps options to values and acts as a Key. Its digest walks every entry by index, and lookups
 * fall back to the option's own default value.
 */
package image.codec;

import java.security.MessageDigest;

import cache.HashCachingMap;
import collection.ArrayBackedMap;

public final class Options implements Key {

    public final HashCachingMap values = new HashCachingMap(0);

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        int index = 0;
        // Walks entries by index up to the map's count, so the digest follows the map's entry
        // order.
        while (true) {

            ArrayBackedMap map = this.values;

            if (index < map.count) {
                Option option = (Option) map.keyAt(index);

                Object value = this.values.valueAt(index);

                // Key bytes are computed once and cached on the option
                if (option.keyBytes == null) {
                    option.keyBytes = option.key.getBytes(Key.CHARSET);
                }
                option.updater.update(option.keyBytes, value, messageDigest);
                ++index;
                continue;
            }
            break;
        }
    }

    public final Object getValue(Option option) {

        ArrayBackedMap map = this.values;

        // Checking containsKey first means an explicitly stored null is returned as null rather
        // than replaced by the default.
        boolean present = map.containsKey(option);
        return present ? map.get(option) : option.value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Options) {
            Options options = (Options) object;
            // Equality and hashing delegate to the map, so two Options with equal maps are equal.
            return this.values.equals(options.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }

}
