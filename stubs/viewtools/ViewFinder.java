package viewtools;

import android.view.View;

/**
 * Stand-in: the view binding helper (androidx.viewbinding.ViewBindings.findChildViewById) under
 * the name the decompiled code uses; it hands the lookup on to View.findViewById.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChild(View rootView, int id) {
        // Unlike ViewBindings, this can return rootView itself when its id matches.
        return rootView.findViewById(id);
    }
}
