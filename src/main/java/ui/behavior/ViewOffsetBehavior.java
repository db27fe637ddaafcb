package ui.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;


import java.util.WeakHashMap;

import viewsupport.ViewHelper;

/**
 * Keeps a laid-out child at the position the parent gave it, removing any leftover offset.
 */
public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {
    public ViewOffsetHelper offsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Let the parent lay the child out first
        layoutChild(parent, child, layoutDirection);

        // The helper is bound to the first child laid out and reused afterwards.
        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(child);
        }
        // Record the laid-out position
        ViewOffsetHelper recordHelper = offsetHelper;
        View laidOutView = (View) recordHelper.view;
        // Position is recorded after layout so the offsets below are measured from it.
        recordHelper.layoutTop = laidOutView.getTop();
        recordHelper.layoutLeft = laidOutView.getLeft();

        ViewOffsetHelper viewOffsetHelper0 = offsetHelper;

        // Move the view back to the recorded top and left
        View helpView = (View) viewOffsetHelper0.view;
        // Offsets by recorded minus current position, which is 0 right after recording.
        int topDiff = 0 - (helpView.getTop() - viewOffsetHelper0.layoutTop);

        WeakHashMap weakMap = ViewHelper.viewMap;

        helpView.offsetTopAndBottom(topDiff);
        int leftDiff = 0 - (helpView.getLeft() - viewOffsetHelper0.layoutLeft);
        helpView.offsetLeftAndRight(leftDiff);


        return true;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Let the parent lay it out by default
        parent.onLayoutChild(child, layoutDirection);
    }
}
