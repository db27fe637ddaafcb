package materialstate;

import android.os.Parcel;

/**
 * Stand-in: a material widget's saved state holding one Integer, read by ParcelCreator type 15 (a
 * library branch).
 */
public class ValueSavedState {
    public Integer value;

    public ValueSavedState(Parcel parcel) {
    }
}
