package app.sync;

/**
 * Stand-in: the lock owner taken by ReflectionInsert's library constructor.
 */
public class LockOwner {
}
