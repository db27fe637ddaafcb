package widgets;

import android.os.Parcel;

/**
 * Stand-in: a checkable widget's saved state, read by ParcelCreator type 16 (a library branch).
 */
public class CheckedSavedState {
    public boolean checked;

    public CheckedSavedState(Parcel parcel) {
    }
}
