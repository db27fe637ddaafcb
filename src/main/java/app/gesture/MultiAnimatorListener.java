/*
 * Routes animator callbacks to one of several targets, chosen by the kind given at construction.
 * Kinds 0 and 1 clear a field on a hide-on-scroll behavior at the end. Kind 2 resets two fields on
 * an ActionBarOverlayLayout on cancel or end, and kind 3 forwards start, cancel and end to a
 * ViewAnimatorListener. Kind 4 ends a transition, kind 5 retints a CallbackDrawable, and any other
 * kind restarts a ToggleDialog's animator. The target is cast inside each callback, so a kind
 * paired with the wrong object type throws ClassCastException only when that callback fires.
 */
package app.gesture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;

import compat.ActionBarOverlayLayout;

import app.dialog.ToggleDialog;
import app.drawable.CallbackDrawable;
import app.tint.TintCallback;
import app.tint.TintTarget;
import app.transition.TransitionAnimator;
import app.viewcompat.ViewAnimatorListener;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import java.util.ArrayList;

public final class MultiAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public MultiAnimatorListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public MultiAnimatorListener(ViewAnimatorListener listener, View view) {
        this.kind = 3;
        this.target = listener;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        // Only kinds 2 and 3 react to cancel; the rest fall through to the adapter's default.
        switch (this.kind) {
            case 2:
                ((ActionBarOverlayLayout) this.target).w = null;
                ((ActionBarOverlayLayout) this.target).j = false;
                return;
            case 3:
                ((ViewAnimatorListener) this.target).onCancel();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((HideBottomViewOnScrollBehavior) this.target).k = null;
                return;
            case 1:
                ((HideViewOnScrollBehavior) this.target).k = null;
                return;
            // Same reset as on cancel, so the overlay's w is nulled and j set false whether the
            // animation finishes or is cancelled.
            case 2:
                ((ActionBarOverlayLayout) this.target).w = null;
                ((ActionBarOverlayLayout) this.target).j = false;
                return;
            case 3:
                ((ViewAnimatorListener) this.target).onEnd();
                return;
            case 4:
                ((TransitionAnimator) this.target).endTransition();
                // Detaching after the transition ends means a later run of the same animator won't
                // end the transition again through this listener.
                animator.removeListener(this);
                return;
            case 5:
                CallbackDrawable callbackDrawable = (CallbackDrawable) this.target;
                // The callbacks are copied before looping, so changes made to the list during
                // setTintList don't disturb the iteration. Each callback with a non-null tintList
                // applies it, so the last such callback wins.
                ArrayList arrayList = new ArrayList(callbackDrawable.callbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ColorStateList colorStateList = ((TintCallback) arrayList.get(i)).target.tintList;
                    if (colorStateList != null) {
                        callbackDrawable.setTintList(colorStateList);
                    }
                }
                return;
            default:
                // Any kind other than 0 to 5 lands here: resetting the dialog and starting its
                // animator again on end makes it run again each time it finishes.
                ToggleDialog toggleDialog = (ToggleDialog) this.target;
                toggleDialog.resetAnimation();
                toggleDialog.animator.start();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 3:
                ((ViewAnimatorListener) this.target).onStart();
                return;
            case 5:
                CallbackDrawable callbackDrawable = (CallbackDrawable) this.target;
                ArrayList arrayList = new ArrayList(callbackDrawable.callbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    TintTarget tintTarget = ((TintCallback) arrayList.get(i)).target;
                    ColorStateList colorStateList = tintTarget.tintList;
                    if (colorStateList != null) {
                        // At start the drawable gets one solid color, the target's list resolved
                        // for its drawableState with the list's default color as fallback; at end
                        // the full ColorStateList is applied instead.
                        callbackDrawable.setTint(colorStateList.getColorForState(tintTarget.drawableState, colorStateList.getDefaultColor()));
                    }
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
