package androidx.fragment.app;

/**
 * Stand-in: the fragment library's fragment manager state that ParcelCreator type 5 (a library
 * branch) reads.
 */
public class p0_2 {
    public Object a;
    public Object b;
    public Object c;
    public int d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
}
