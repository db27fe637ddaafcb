package app.builders;

import java.util.LinkedHashSet;

/**
 * Stand-in: Kotlin's set builder, filled by ReflectionQuery's default type (a library branch).
 */
public class SetBuilder extends LinkedHashSet {
}
