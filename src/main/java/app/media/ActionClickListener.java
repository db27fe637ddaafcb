/*
 * Dispatches a click to one of five branches chosen by actionId, casting target to the type that
 * branch expects: case 0 finishes an OpenSetActivity, case 2 clears a dialog's text field, case 3
 * calls t() on its dialog, and the default toggles a field between masked and plain text. The
 * actionId and target pair is fixed at construction, so the creator must pass a target of the type
 * its branch casts to, or the click fails with a ClassCastException.
 */
package app.media;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.galrario.soundgags.ui.OpenSetActivity;

import v3.v_2;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 0: {
                OpenSetActivity activity = (OpenSetActivity) target;
                int marker = OpenSetActivity.MARKER;
                activity.finish();
                break;
            }
            case 1: {
                com.google.android.material.datepicker.o_2 host = (com.google.android.material.datepicker.o_2) target;
                host.P();
                throw null;
            }
            case 2: {
                v3.d dialog = (v3.d) target;
                // Nothing happens when the dialog has no field; otherwise the text is cleared when
                // getText() returns non-null, and p() runs either way.
                if (dialog.i != null) {
                    Editable editable = dialog.i.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    dialog.p();
                }
                break;
            }
            case 3: {
                v3.k_2 dialog = (v3.k_2) target;
                dialog.t();
                break;
            }
            default: {
                v_2 dialog = (v_2) target;
                if (null != dialog.f) {
                    // The selection end is read before the transformation method is swapped and
                    // put back afterwards; a value below 0 means no selection, so nothing is
                    // restored in that case.
                    int selection = dialog.f.getSelectionEnd();
                    if (null != dialog.f
                            && (dialog.f.getTransformationMethod()
                            instanceof PasswordTransformationMethod)) {
                        dialog.f.setTransformationMethod(null);
                    } else {
                        dialog.f.setTransformationMethod(
                                PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        dialog.f.setSelection(selection);
                    }
                    dialog.p();
                }
                break;
            }
        }
    }
}
