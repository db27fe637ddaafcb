package views;

import android.view.View;

/**
 * Stand-in: the view binding helper (androidx.viewbinding.ViewBindings.findChildViewById) under
 * the name the decompiled code uses; it hands the lookup on to View.findViewById.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(View rootView, int id) {
        // Unlike ViewBindings, this can return rootView itself when its id matches.
        return rootView.findViewById(id);
    }
}
