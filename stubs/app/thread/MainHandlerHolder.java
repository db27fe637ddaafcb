package app.thread;

import android.os.Handler;

/**
 * Stand-in: the coroutines library's main-thread handler dispatcher (Kotlin-internal) that
 * MainThreadHandler (a library fragment) builds.
 */
public class MainHandlerHolder {
    public final Handler handler;
    public final boolean invokeImmediately;

    public MainHandlerHolder(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
    }
}
