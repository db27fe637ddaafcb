package backevents;

import android.window.OnBackInvokedDispatcher;

/**
 * Stand-in: the library's back input on the platform OnBackInvokedDispatcher, used by the
 * back-press fragments.
 */
public class PlatformBackInput {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;

    public PlatformBackInput(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
    }
}
