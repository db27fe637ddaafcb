package app.core;

/**
 * Stand-in: Kotlin's NotImplementedError, thrown by ReflectionQuery type 5 (a library branch).
 */
public class MissingImplementation extends RuntimeException {
}
