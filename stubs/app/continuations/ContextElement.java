package app.continuations;

/**
 * Stand-in: Kotlin's CoroutineContext.Element, checked by ReflectionQuery type 4 (a library
 * branch).
 */
public interface ContextElement {
}
