package backevents;

/**
 * Stand-in: the library's listener for enabled changes of a back callback, used by the back-press
 * fragments.
 */
public abstract class EnabledCallback {
    public void onEnabledChanged(boolean enabled) {
    }
}
