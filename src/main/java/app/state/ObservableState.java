/*
 * Holds one value behind an atomic field updater and changes it under the object's monitor, with a
 * version counter showing whether a change is being published. getValue reads without locking and
 * reports the StateBase.NULL marker as null. compareAndSet rejects a stale expected value, treats
 * an equal update as a no-op, and otherwise stores the update and advances version.
 */
package app.state;

import flow.StateBase;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import lang.Checks;

public final class ObservableState extends StateBase implements MutableState {

    public static final AtomicReferenceFieldUpdater STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(ObservableState.class, Object.class, "_state$volatile");

    public int version;

    private volatile Object _state$volatile;

    public ObservableState(Object initialState) {
        this._state$volatile = initialState;
    }

    public final Object getValue() {
        Object result = STATE_UPDATER.get(this);
        if (result == NULL) {
            result = null;
        }
        return result;
    }

    /**
     * A null expect skips the comparison and always stores update. Version is even when idle. The
     * first updater makes it odd, e.g. 4 to 5, and its loop below then sets 6. An updater that
     * finds it odd adds 2 instead (5 to 7) and returns. The first loop then sees 7 != 5, takes 7,
     * and ends at 8.
     */
    public final boolean compareAndSet(Object expect, Object update) {
        int curSequence;
        synchronized (this) {
            AtomicReferenceFieldUpdater updater = STATE_UPDATER;
            Object curState = updater.get(this);
            if (expect != null && !Checks.areEqual(curState, expect)) {
                return false;
            }
            if (Checks.areEqual(curState, update)) {
                return true;
            }
            updater.set(this, update);
            int currentVersion = this.version;
            if ((currentVersion & 1) != 0) {
                currentVersion += 2;
                this.version = currentVersion;
                return true;
            }
            curSequence = currentVersion + 1;
            this.version = curSequence;
        }

        // slow path
        while (true) {
            synchronized (this) {
                int curSequenceAgain = this.version;
                if (curSequenceAgain == curSequence) {
                    this.version = curSequence + 1;
                    return true;
                }
                curSequence = curSequenceAgain;
            }
        }
    }

}
