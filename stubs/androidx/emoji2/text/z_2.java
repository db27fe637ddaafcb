package androidx.emoji2.text;

/**
 * Stand-in: an obfuscated name the decompiled code uses for two things, kept as one class. It is
 * the back-press fragments' dispatcher (ctor (Object), b, c) and the view binding of four layouts
 * (fields a, b, c, d_2 hold the looked-up views).
 */
public class z_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d_2;

    public z_2(Object a) {
        this.a = a;
    }

    public z_2(Object root, Object b, Object c, Object d_2) {
        this.a = root;
        this.b = b;
        this.c = c;
        this.d_2 = d_2;
    }

    public z_2(Object root, Object a, Object b, Object c, Object d_2) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d_2 = d_2;
    }

    public void b(Object callback) {
    }

    public void c(Object input, int priority) {
    }
}
