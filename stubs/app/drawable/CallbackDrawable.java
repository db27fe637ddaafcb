package app.drawable;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: the library drawable with tint callbacks that MultiAnimatorListener (a library
 * fragment) tints.
 */
public abstract class CallbackDrawable extends Drawable {
    public List callbacks = new ArrayList();
}
