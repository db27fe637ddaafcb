package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in: the Kotlin runtime's Intrinsics checks under the name the decompiled code uses;
 * the checks it shares with lang.Checks come from there.
 */
public final class Checks extends lang.Checks {
    private Checks() {
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
