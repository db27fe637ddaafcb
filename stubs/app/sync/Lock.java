package app.sync;

/**
 * Stand-in: the coroutines library's Mutex (unlock is release here), used by ReflectionInsert kind
 * 5 (a library branch).
 */
public interface Lock {
    void release(Object owner);
}
