/*
 * Drives a horizontal swipe-to-dismiss for a SwipeDismissBehavior. Capture records the pointer and
 * the starting left edge. Clamping keeps the view on its row and inside the range the behavior's
 * d_2 mode allows, and position changes fade the view with distance. Release decides between
 * settling back to startLeft or moving out by one width, then hands the outcome to a runnable.
 * Every later step reads startLeft, which is set on capture.
 */
package app.gesture;

import android.view.View;
import android.view.ViewParent;

import app.viewcompat.DragCallback;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends DragCallback {
    public int activePointerId;
    public final SwipeDismissBehavior behavior;
    public int startLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        // -1 means no pointer owns the view, which lets tryCapture accept any pointer.
        this.activePointerId = -1;
    }

    @Override // app.viewcompat.DragCallback
    public final void onCaptured(View view, int i) {
        this.activePointerId = i;
        this.startLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // c is true only while the parent call runs and is false again right after.
            swipeDismissBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.c = false;
        }
    }

    @Override // app.viewcompat.DragCallback
    public final void onDragStateChanged(int i) {
    }

    @Override // app.viewcompat.DragCallback
    public final void onPositionChanged(View view, int i, int i7) {
        // The view is fully opaque up to width times e, transparent from width times f, and linear
        // in between. For example, width 200, e 0.1 and f 0.6 give 20 and 120, so an offset of 70
        // yields alpha 0.5.
        float width = ((float) view.getWidth()) * this.behavior.e;
        float width2 = ((float) view.getWidth()) * this.behavior.f;
        float fAbs = (float) Math.abs(i - this.startLeft);
        if (fAbs <= width) {
            view.setAlpha(1.0f);
        } else if (fAbs >= width2) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((fAbs - width) / (width2 - width))), 1.0f));
        }
    }

    @Override // app.viewcompat.DragCallback
    public final void onReleased(View view, float f, float f8) {
        this.activePointerId = -1;
        int width = view.getWidth();
        boolean z = false;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        int left;
        settle:
        {
            // With horizontal velocity the direction decides the outcome; with none, the distance
            // does.
            if (f != 0.0f) {
                // Layout direction 1 is right-to-left, which flips which sign of velocity points
                // toward the end edge.
                boolean z5 = view.getLayoutDirection() == 1;
                int i = swipeDismissBehavior.d_2;
                // A fling only dismisses in a direction the swipe mode allows
                boolean flungAway;
                if (i == 2) {
                    flungAway = true;
                } else if (i == 0) {
                    flungAway = z5 ? f < 0.0f : f > 0.0f;
                } else if (i == 1) {
                    flungAway = z5 ? f > 0.0f : f < 0.0f;
                } else {
                    flungAway = false;
                }
                if (!flungAway) {
                    left = this.startLeft;
                    break settle;
                }
            } else {
                int left2 = view.getLeft() - this.startLeft;
                // The threshold is half the width, rounded: for width 300 a drag of 149 snaps back
                // and 150 dismisses.
                int iRound = Math.round(((float) view.getWidth()) * 0.5f);
                if (Math.abs(left2) < iRound) {
                    left = this.startLeft;
                    break settle;
                }
            }
            // Negative velocity always exits to the left. Otherwise a view at or right of
            // startLeft exits right, and one left of it exits left.
            if (!(f < 0.0f)) {
                if (view.getLeft() >= this.startLeft) {
                    left = this.startLeft + width;
                } else {
                    left = this.startLeft - width;
                }
            } else {
                left = this.startLeft - width;
            }
            // z marks a dismissal and is passed to the runnable; the break paths leave it false.
            z = true;
        }
        // The runnable is posted while the settle call has a move to animate; with none left it
        // runs at once, so a view released at its exit offset is still reported.
        if (swipeDismissBehavior.a.o(left, view.getTop())) {
            view.postOnAnimation(new androidx.fragment.app.d(swipeDismissBehavior, view, z));
        } else {
            new androidx.fragment.app.d(swipeDismissBehavior, view, z).run();
        }
    }

    @Override // app.viewcompat.DragCallback
    public final boolean tryCapture(View view, int i) {
        int i6 = this.activePointerId;
        // Captures only when there is no active pointer or it is the same one, and only if
        // behavior.r(view) returns true.
        return (i6 == -1 || i6 == i) && this.behavior.r(view);
    }

    @Override // app.viewcompat.DragCallback
    public final int clampHorizontal(View view, int i) {
        int width;
        int width2;
        boolean z = view.getLayoutDirection() == 1;
        int i7 = this.behavior.d_2;
        // Mode 0 allows dragging only toward the end edge, mode 1 only toward the start, and other
        // values both ways. For example, mode 0, left-to-right, startLeft 0 and width 100 clamp
        // -30 to 0 and 150 to 100.
        if (i7 == 0) {
            if (z) {
                width2 = this.startLeft - view.getWidth();
                width = this.startLeft;
            } else {
                width2 = this.startLeft;
                width = view.getWidth() + width2;
            }
        } else if (i7 != 1) {
            width2 = this.startLeft - view.getWidth();
            width = view.getWidth() + this.startLeft;
        } else if (z) {
            width2 = this.startLeft;
            width = view.getWidth() + width2;
        } else {
            width2 = this.startLeft - view.getWidth();
            width = this.startLeft;
        }
        return Math.min(Math.max(width2, i), width);
    }

    @Override // app.viewcompat.DragCallback
    public final int clampVertical(View view, int i) {
        // Returning the current top keeps the drag purely horizontal.
        return view.getTop();
    }

    @Override // app.viewcompat.DragCallback
    public final int getHorizontalRange(View view) {
        return view.getWidth();
    }
}
