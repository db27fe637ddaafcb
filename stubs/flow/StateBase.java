package flow;

/**
 * Stand-in: the coroutines library's state-flow base with its NULL marker (the real one is
 * internal), used by the app/state fragments.
 */
public abstract class StateBase {
    public static final Object NULL = new Object();
}
