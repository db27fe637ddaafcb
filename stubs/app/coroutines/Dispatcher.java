package app.coroutines;

import app.continuations.ContextElement;

/**
 * Stand-in: the coroutines library's CoroutineDispatcher, checked by ReflectionQuery type 4 (a
 * library branch).
 */
public abstract class Dispatcher implements ContextElement {
}
