/*
 * Subclass of EnabledCallback that keeps a reference to its BackInvokedRegistry; its
 * enabled-change hook reads that owner but changes no state.
 */
package app.backpress;

import backevents.EnabledCallback;

public final class BackInvokedCallbackAdapter extends EnabledCallback {
    public final BackInvokedRegistry owner;

    /**
     * The registry's constructor creates this adapter, passing itself as the owner.
     */
    public BackInvokedCallbackAdapter(BackInvokedRegistry backInvokedRegistry) {
        super();
        this.owner = backInvokedRegistry;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {

        BackInvokedRegistry backInvokedRegistry = this.owner;

        // Nothing is updated; only the owner is null-checked
        backInvokedRegistry.getClass();
        backInvokedRegistry.getClass();
    }
}
