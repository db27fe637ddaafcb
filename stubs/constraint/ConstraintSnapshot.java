package constraint;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Stand-in: ConstraintSet under the name ViewOffsetHelper (a library fragment) uses; copyFrom hands
 * on to ConstraintSet.clone.
 */
public class ConstraintSnapshot extends ConstraintSet {
    public void copyFrom(ConstraintLayout layout) {
        clone(layout);
    }
}
