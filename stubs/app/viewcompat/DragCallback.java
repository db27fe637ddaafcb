/*
 * Every method here is abstract; the library callback leaves only the capture check abstract.
 */
package app.viewcompat;

import android.view.View;

/**
 * Stand-in: the library drag helper callback that SwipeDismissDragCallback (a library fragment)
 * extends.
 */
public abstract class DragCallback {
    public abstract void onCaptured(View view, int pointerId);

    public abstract void onDragStateChanged(int state);

    public abstract void onPositionChanged(View view, int left, int top);

    public abstract void onReleased(View view, float xVelocity, float yVelocity);

    public abstract boolean tryCapture(View view, int pointerId);

    public abstract int clampHorizontal(View view, int left);

    public abstract int clampVertical(View view, int top);

    public abstract int getHorizontalRange(View view);
}
