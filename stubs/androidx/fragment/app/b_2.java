package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in: the fragment library's back stack record state that ParcelCreator type 2 (a library branch) reads.
 */
public class b_2 {
    public static final Parcelable.Creator CREATOR = new app.data.ParcelCreator(2);

    public b_2(Parcel parcel) {
    }
}
