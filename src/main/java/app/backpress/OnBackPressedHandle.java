/*
 * Tracks one g0_2 callback's registration with a z_2 whose c field is a LinkedHashSet of handles
 * and whose b field is a BackDispatcherState. remove2 takes the handle out of that set and out of
 * the state's two collections, and resets the state's current gesture if this handle owned it.
 * setEnabled stores a new flag and asks the state to refresh. While the dispatcher field is null,
 * remove2 does nothing and setEnabled only updates the local flag.
 */
package app.backpress;

import androidx.emoji2.text.z_2;
import androidx.fragment.app.g0_2;

import backevents.BackDispatcherState;

import java.util.LinkedHashSet;

public final class OnBackPressedHandle {
    public z_2 dispatcher;
    public final CallbackOwnerPair callback;
    public final g0_2 swipe;
    public boolean enabled;

    public OnBackPressedHandle(g0_2 onBackPressedCallback, CallbackOwnerPair callbackOwnerPair) {
        runtime.Checks.checkParamNotNull(onBackPressedCallback, "onBackPressedCallback");

        // The flag starts as the callback's a field; later changes go through setEnabled.
        this.enabled = onBackPressedCallback.a;
        this.callback = callbackOwnerPair;
        this.swipe = onBackPressedCallback;
    }

    public final void remove2() {
        z_2 dispatcher = this.dispatcher;
        if (dispatcher != null) {
            LinkedHashSet<OnBackPressedHandle> handles = (LinkedHashSet) dispatcher.c;

            // The cleanup runs only if this handle was actually in the set, so removing an absent
            // handle changes nothing.
            if (handles.remove(this)) {
                BackDispatcherState dispatcherReg = (BackDispatcherState) dispatcher.b;

                dispatcherReg.getClass();
                // If the state is currently tracking this handle, its current handle, state and
                // event are reset to null, 0 and null.
                if (equals(dispatcherReg.currentHandle)) {

                    if (dispatcherReg.currentState == -1) {
                        // Only a null check on the callback is left here
                        swipe.getClass();
                    }
                    dispatcherReg.currentHandle = null;
                    dispatcherReg.currentState = 0;
                    dispatcherReg.currentEvent = null;
                }
                dispatcherReg.handles.remove(this);
                dispatcherReg.enabledHandles.remove(this);
                // Clearing this means later setEnabled calls no longer reach the state.
                this.dispatcher = null;
                dispatcherReg.refresh();
            }

        }
    }

    public final void setEnabled(boolean enabled) {
        // Passing the current value returns early, so no refresh is triggered.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            z_2 dispatcher = this.dispatcher;
            if (dispatcher != null) {
                BackDispatcherState dispatcherReg = (BackDispatcherState) dispatcher.b;

                if (dispatcherReg != null)
                    dispatcherReg.refresh();
            }
        }
    }
}
