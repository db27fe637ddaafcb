package app.media;

import androidx.lifecycle.a0_2;

import app.data.ReflectionInsert;

import callbacks.ValueCallback;

/** Observer that forwards every change to the wrapped callback. */
public final class ObserverWrapper implements a0_2 {
    /**
     * Kinds 0 and 1 cast the target to ReflectionInsert, so they need that type; other kinds take
     * any callback.
     */
    public final int kind;
    public final ValueCallback target;

    public ObserverWrapper(ValueCallback callback, int index) {
        this.kind = index;
        this.target = callback;
    }

    @Override
    public final void a(Object obj) {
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

    public final ValueCallback unwrap() {
        switch (this.kind) {
            case 0:
                return (ReflectionInsert) target;
            case 1:
                return (ReflectionInsert) target;
            default:
                return target;
        }
    }

    /**
     * Two wrappers are equal when their callbacks are equal, whatever their kind, so observers can
     * be matched by callback.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                return obj instanceof a0_2 && obj instanceof ObserverWrapper ? ((ReflectionInsert) target).equals(((ObserverWrapper) obj).unwrap()) : false;
            case 1:
                return obj instanceof a0_2 && obj instanceof ObserverWrapper ? ((ReflectionInsert) target).equals(((ObserverWrapper) obj).unwrap()) : false;
            default:
                boolean z;
                if (obj instanceof a0_2 && obj instanceof ObserverWrapper) {
                    ValueCallback other = ((ObserverWrapper) obj).unwrap();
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
