package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in: the Kotlin runtime's Intrinsics checks under the name the decompiled code uses.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
