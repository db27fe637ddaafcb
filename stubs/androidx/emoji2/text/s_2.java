package androidx.emoji2.text;

/**
 * Stand-in: the library database factory that ObjectSupplier's kind 2 (a library branch) opens an
 * in-memory database with.
 */
public class s_2 {
    public Object d(String name) {
        return null;
    }
}
