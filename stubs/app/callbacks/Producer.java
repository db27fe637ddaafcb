package app.callbacks;

/**
 * Stand-in: the library's value producer, called by ReflectionInsert's default kind (a library
 * branch).
 */
public interface Producer {
    Object produce();
}
