/*
 * Reacts to touch exploration being turned on by passing the stored view to its hide-on-scroll
 * behavior, provided that behavior's j field equals 1.
 */
package app.gesture;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import app.behavior.ViewBehavior;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationHider implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final int kind;
    public final ViewBehavior target;
    public final View view;

    public TouchExplorationHider(ViewBehavior behavior, View view, int i) {
        this.kind = i;
        this.target = behavior;
        this.view = view;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        // Kind 0 casts to HideBottomViewOnScrollBehavior and calls r; any other kind casts to
        // HideViewOnScrollBehavior and calls s. A behavior of the other type throws
        // ClassCastException here.
        switch (this.kind) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.target;
                // Turning exploration off, or j at any other value, does nothing.
                if (z && hideBottomViewOnScrollBehavior.j == 1) {
                    hideBottomViewOnScrollBehavior.r(this.view);
                }
                return;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) this.target;
                if (z && hideViewOnScrollBehavior.j == 1) {
                    hideViewOnScrollBehavior.s(this.view);
                }
                return;
        }
    }
}
