/*
 * Pairs a g0_2 callback with an optional owner object, with equality, hashing and a debug string
 * over both fields.
 */
package app.backpress;

import androidx.fragment.app.g0_2;

public final class CallbackOwnerPair {
    public final g0_2 callback;
    public final Object owner;

    /**
     * The callback must be non-null, which hashCode relies on; the owner may be null.
     */
    public CallbackOwnerPair(g0_2 callback, androidx.lifecycle.LifecycleOwner owner) {
        runtime.Checks.checkParamNotNull(callback, "callback");
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackOwnerPair)) {
            return false;
        }
        CallbackOwnerPair callbackOwnerPair = (CallbackOwnerPair) obj;
        // Both fields are compared null-safely, so two pairs without an owner are equal.
        return runtime.Checks.areEqual(this.callback, callbackOwnerPair.callback) && runtime.Checks.areEqual(this.owner, callbackOwnerPair.owner);
    }

    @Override
    public final int hashCode() {
        int hash;
        hash = this.callback.hashCode();
        // Uses the standard 31-based combination, and a null owner adds 0. For example, a callback
        // hash of 5 with no owner hashes to 155.
        return (this.owner == null ? 0 : this.owner.hashCode()) + (hash * 31);
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
