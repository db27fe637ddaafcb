package cache;

import collection.ArrayBackedMap;

/**
 * Stand-in: glide's CachedHashCodeArrayMap, used by Options (a library fragment).
 */
public class HashCachingMap extends ArrayBackedMap {
    /**
     * Unlike glide's class, this map does not cache its hash code.
     */
    public HashCachingMap(int capacity) {
        super(capacity);
    }
}
