package app.runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in: the Kotlin runtime's Intrinsics checks under the name the decompiled code uses;
 * the checks it shares with lang.Checks come from there.
 */
public final class Checks extends lang.Checks {
    private Checks() {
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
