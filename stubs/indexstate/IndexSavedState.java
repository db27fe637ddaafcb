package indexstate;

import android.os.Parcel;

/**
 * Stand-in: a widget's saved state holding one index, read by ParcelCreator type 17 (a library
 * branch).
 */
public class IndexSavedState {
    public int index;

    public IndexSavedState(Parcel parcel) {
    }
}
