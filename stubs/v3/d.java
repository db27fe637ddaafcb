package v3;

import android.widget.EditText;

/**
 * Stand-in: a library end-icon delegate (clear text), called by ActionClickListener action 2 (a
 * library branch).
 */
public class d {
    public EditText i;

    public void p() {
    }
}
