/*
 * Plain JUnit checks of two helper classes, run directly without an activity.
 */
package app;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.g0_2;

import app.backpress.CallbackOwnerPair;
import app.text.IndentingAppendable;

import java.io.IOException;

import org.junit.Test;

/** Library fragments that no job reaches: CallbackOwnerPair without an owner, IndentingAppendable. */
public class LibraryFragmentsTest {
    @Test
    public void pairsWithoutAnOwnerAreEqualAndHash() {
        g0_2 callback = new g0_2();
        CallbackOwnerPair pair = new CallbackOwnerPair(callback, null);
        assertEquals(new CallbackOwnerPair(callback, null), pair);
        // Expects the callback's hash times 31, so a null owner adds nothing to the hash.
        assertEquals(callback.hashCode() * 31, pair.hashCode());
    }

    @Test
    public void everyLineOfAnAppendedStringIsIndented() throws IOException {
        StringBuilder out = new StringBuilder();
        // A trailing newline followed by a separate char append still indents the new line: the
        // expected output gives each of a, b and c two spaces.
        new IndentingAppendable(out).append("a\nb\n").append('c');
        assertEquals("  a\n  b\n  c", out.toString());
    }
}
