package androidx.fragment.app;

import android.view.View;

/**
 * Stand-in: the library runnable that SwipeDismissDragCallback (a library fragment) posts once a
 * swiped view has settled.
 */
public class d implements Runnable {
    public final Object behavior;
    public final View view;
    public final boolean dismissed;

    public d(Object behavior, View view, boolean dismissed) {
        this.behavior = behavior;
        this.view = view;
        this.dismissed = dismissed;
    }

    @Override
    public void run() {
    }
}
