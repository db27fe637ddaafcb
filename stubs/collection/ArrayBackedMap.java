package collection;

import androidx.collection.SimpleArrayMap;

/**
 * Stand-in: SimpleArrayMap with its size field public (count), as Options (a library fragment)
 * reads it.
 */
public class ArrayBackedMap extends SimpleArrayMap {
    /**
     * Stays 0 here, since put and remove never update it, unlike SimpleArrayMap's real size field.
     */
    public int count;

    public ArrayBackedMap(int capacity) {
        super(capacity);
    }
}
