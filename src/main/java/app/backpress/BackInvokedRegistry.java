/*
 * Builds a z_2 around a ValueHolder that wraps this registry and passes it the callback adapter.
 * attachTo then hands it two PlatformBackInput objects made from one platform
 * OnBackInvokedDispatcher. attachTo depends on the dispatcher field that the constructor sets.
 */
package app.backpress;

import android.window.OnBackInvokedDispatcher;

import androidx.emoji2.text.z_2;

import backevents.PlatformBackInput;

public final class BackInvokedRegistry {
    public final Runnable fallback;
    public final z_2 dispatcher;
    public final BackInvokedCallbackAdapter callbackAdapter;

    public BackInvokedRegistry(Runnable runnable) {
        this.fallback = runnable;
        this.dispatcher = new z_2(new ValueHolder(this));
        this.callbackAdapter = new BackInvokedCallbackAdapter(this);
        this.dispatcher.b(callbackAdapter);
    }

    public final void attachTo(OnBackInvokedDispatcher onBackInvokedDispatcher) {
        PlatformBackInput callback = new PlatformBackInput(onBackInvokedDispatcher, 0);

        z_2 onBackPressedDispatcher = this.dispatcher;
        onBackPressedDispatcher.c(callback, 1);
        // This input differs from the first only by its 1000000 argument, and it is passed to c
        // with 0 instead of 1.
        PlatformBackInput overlayInput = new PlatformBackInput(onBackInvokedDispatcher, 1000000);
        onBackPressedDispatcher.c(overlayInput, 0);
    }
}
