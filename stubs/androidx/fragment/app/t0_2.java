package androidx.fragment.app;

import android.os.Parcel;

/**
 * Stand-in: the fragment library's fragment state that ParcelCreator type 6 (a library branch)
 * reads.
 */
public class t0_2 {
    public t0_2(Parcel parcel) {
    }
}
