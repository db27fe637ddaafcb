/*
 * Supplies per-edge values for sliding a view out. Kind 0 works on the bottom edge with
 * translationY, kind 1 slides left with a negative translationX, and other kinds slide right.
 */
package app.gesture;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class SlideEdgeHelper extends com.bumptech.glide.d {
    public final int kind;

    public SlideEdgeHelper(int i) {
        super(0);
        this.kind = i;
    }

    @Override // com.bumptech.glide.d
    public final int K(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        // The offset is the view's size plus its margin on that side; for example, measured height
        // 56 and bottomMargin 16 give 72 for kind 0.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                return marginLayoutParams.leftMargin + view.getMeasuredWidth();
            default:
                return marginLayoutParams.rightMargin + view.getMeasuredWidth();
        }
        return marginLayoutParams.bottomMargin + view.getMeasuredHeight();
    }

    @Override // com.bumptech.glide.d
    public final int P() {
        switch (this.kind) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    @Override // com.bumptech.glide.d
    public final ViewPropertyAnimator Q(View view, int i) {
        switch (this.kind) {
            case 0:
                return view.animate().translationY((float) i);
            case 1:
                // Negated so a positive distance moves the view left.
                return view.animate().translationX(-i);
            default:
                return view.animate().translationX((float) i);
        }
    }
}
