package tracking;

/**
 * Stand-in: the library's started/completed state, read by ObjectSupplier kind 1 (a library
 * branch).
 */
public interface TrackedState {
    boolean hasStarted();

    boolean isCompleted();
}
