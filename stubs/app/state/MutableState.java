package app.state;

/**
 * Stand-in: the coroutines library's mutable state-flow interface that ObservableState (a library
 * fragment) implements.
 */
public interface MutableState {
}
