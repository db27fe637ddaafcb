/*
 * Adapts a Kotlin Function1 to a LiveData Observer, with kind recording whether the callback is a
 * ReflectionInsert (0 or 1) or any other Function1. Change handling, unwrap, equals and hashCode
 * all delegate to the wrapped callback. Two wrappers around equal callbacks therefore count as the
 * same observer and hash alike.
 */
package app.media;

import androidx.lifecycle.Observer;

import app.data.ReflectionInsert;

import kotlin.jvm.functions.Function1;

/** Observer that forwards every change to the wrapped callback. */
public final class ObserverWrapper implements Observer {
    public final int kind;
    public final Function1 target;

    /**
     * A kind of 0 or 1 requires callback to be a ReflectionInsert; otherwise the casts below throw
     * ClassCastException on first use.
     */
    public ObserverWrapper(Function1 callback, int index) {
        this.kind = index;
        this.target = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((ReflectionInsert) target).invoke(obj);
                return;
            case 1:
                ((ReflectionInsert) target).invoke(obj);
                return;
            default:
                target.invoke(obj);
                return;
        }
    }

    /**
     * Returns the wrapped callback; the casts for kinds 0 and 1 do not change which object comes
     * back.
     */
    public final Function1 unwrap() {
        switch (this.kind) {
            case 0:
                return (ReflectionInsert) target;
            case 1:
                return (ReflectionInsert) target;
            default:
                return target;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Equal only to another ObserverWrapper whose callback equals this one; kind is
                // not compared, so wrappers of different kinds around the same callback are equal.
                return obj instanceof Observer && obj instanceof ObserverWrapper ? ((ReflectionInsert) target).equals(((ObserverWrapper) obj).unwrap()) : false;
            case 1:
                return obj instanceof Observer && obj instanceof ObserverWrapper ? ((ReflectionInsert) target).equals(((ObserverWrapper) obj).unwrap()) : false;
            default:
                boolean z;
                if (obj instanceof Observer && obj instanceof ObserverWrapper) {
                    Function1 other = ((ObserverWrapper) obj).unwrap();
                    z = target.equals(other);
                } else {
                    z = false;
                }
                return z;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return ((ReflectionInsert) target).hashCode();
            case 1:
                return ((ReflectionInsert) target).hashCode();
            default:
                return target.hashCode();
        }
    }
}
