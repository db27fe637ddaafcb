package v3;

import android.widget.EditText;

/**
 * Stand-in: a library end-icon delegate (password toggle), called by ActionClickListener action 4
 * (a library branch).
 */
public class v_2 {
    public EditText f;

    public void p() {
    }
}
