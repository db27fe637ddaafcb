package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in: the fragment library's back stack state that ParcelCreator type 3 (a library branch) reads.
 */
public class c_2 {
    public static final Parcelable.Creator CREATOR = new app.data.ParcelCreator(3);

    public c_2(Parcel parcel) {
    }
}
