package tracking;

/**
 * Stand-in: the library holder of a tracked state, read by ObjectSupplier kind 1 (a library
 * branch).
 */
public class StateSource {
    public TrackedState state;
}
