package androidx.fragment.app;

import android.os.Parcelable;

/**
 * Stand-in: the fragment library's launched-fragment info that ParcelCreator type 4 (a library
 * branch) reads.
 */
public class l0_2 {
    public static final Parcelable.Creator CREATOR = new app.data.ParcelCreator(4);

    public String a;
    public int b;
}
