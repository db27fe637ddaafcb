/*
 * Makes text views that read the shared typeface from ReloadApplication when constructed and pick
 * bold or regular style from their layout attribute. The style can be changed later through
 * setBold.
 */
package com.galrario.soundgags.setting;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.galrario.soundgags.ReloadApplication;

import lang.Checks;

import com.galrario.soundgags.R;

/**
 * A TextView that always uses ReloadApplication.typeface. Bold is taken from the first attribute
 * of R.styleable.SetTxtView.
 */
public final class SetTxtView extends AppCompatTextView {

    public SetTxtView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Checks.checkNotNullParameter(context, "context");

        Typeface typeface = ReloadApplication.typeface;

        // The view can't be inflated before ReloadApplication.typeface is set; a null typeface
        // goes to Checks.throwUninitialized.
        if (typeface == null) {
            Checks.throwUninitialized("typeface");
            throw null;
        }

        setTypeface(typeface);

        // Index 0 defaults to false, so views without the attribute come out regular. The array is
        // recycled as soon as that one boolean is read.
        TypedArray obtainedStyles = context.obtainStyledAttributes(attrs, R.styleable.SetTxtView);
        Checks.checkNotNullExpression(obtainedStyles, "obtainStyledAttributes(...)");
        setBold(obtainedStyles.getBoolean(0, false));
        obtainedStyles.recycle();

    }

    /**
     * Reapplies the shared typeface with style 1 when bold is true and 0 otherwise, so any other
     * typeface set on the view is replaced.
     */
    public final void setBold(boolean bold) {

        if (bold) {
            Typeface typeface = ReloadApplication.typeface;
            if (typeface == null) {
                Checks.throwUninitialized("typeface");
                throw null;
            }
            setTypeface(typeface, 1);

        } else {
            Typeface typeface = ReloadApplication.typeface;
            if (typeface == null) {
                Checks.throwUninitialized("typeface");
                throw null;
            }
            setTypeface(typeface, 0);
        }

    }
}
