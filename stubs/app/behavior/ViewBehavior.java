package app.behavior;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Stand-in: the common base of the material behaviours the gesture fragments cast to.
 */
public abstract class ViewBehavior extends CoordinatorLayout.Behavior {
}
