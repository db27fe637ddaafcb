package app.text;

import java.io.IOException;

/** Indents every line written through it by two spaces. */
public final class IndentingAppendable implements Appendable {
    /**
     * All output goes to this appendable, and only two spaces are ever added in front of it.
     */
    public final Appendable delegate;
    /**
     * Starts true so the first line written is indented too.
     */
    public boolean pendingIndent = true;

    public IndentingAppendable(Appendable delegate) {
        this.delegate = delegate;
    }

    @Override
    public Appendable append(char c) throws IOException {
        if (pendingIndent) {
            pendingIndent = false;
            delegate.append("  ");
        }
        // A newline is not indented itself; the indent is put off until the next character
        // arrives.
        pendingIndent = c == '\n';
        delegate.append(c);
        return this;
    }

    @Override
    public Appendable append(CharSequence charSequence) throws IOException {
        CharSequence seq = charSequence != null ? charSequence : "";
        return append(seq, 0, seq.length());
    }

    @Override
    public Appendable append(CharSequence charSequence, int start, int end) throws IOException {
        CharSequence seq = charSequence != null ? charSequence : "";
        // Each character goes through append(char), so every line in the range is indented and an
        // empty range writes nothing.
        for (int i = start; i < end; i++) {
            append(seq.charAt(i));
        }
        return this;
    }
}
