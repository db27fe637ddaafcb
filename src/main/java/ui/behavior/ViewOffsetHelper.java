/*
 * Holds a view or other object together with two ints and an optional ConstraintSnapshot. The View
 * constructor only stores the view and leaves the ints for callers to fill. The XML constructor
 * reads styled attributes from a parser and stores resource ids in the two ints. When the second
 * id names a layout resource, it inflates that layout and copies its constraints. The byte array
 * constructor stores all three values directly.
 */
package ui.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import constraint.ConstraintSnapshot;
import constraint.Styleables;

public final class ViewOffsetHelper {

    /**
     * Typed as Object because the constructors store a View, an ArrayList or a byte array.
     */
    public final Object view;

    public int layoutLeft;
    public int layoutTop;
    public ConstraintSnapshot constraintSet;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public ViewOffsetHelper(Context context, XmlResourceParser graphIdInt) {

        this.view = new ArrayList<>();

        // Starts at -1 so getResourceId falls back to -1 when the attribute has no resource;
        // layoutTop falls back to 0 the same way.
        this.layoutLeft = -1;

        TypedArray invoke = context.obtainStyledAttributes(Xml.asAttributeSet(graphIdInt), Styleables.stateAttrs);
        {

            int index_UInt = invoke.getIndexCount();

            for (int IntIndex = 0; IntIndex < index_UInt; IntIndex++) {

                int indexInt = invoke.getIndex(IntIndex);

                if (indexInt == 0) {
                    this.layoutTop = invoke.getResourceId(indexInt, layoutTop);
                }

                else if (indexInt == 1) {
                    int resourcesIds = invoke.getResourceId(indexInt, layoutLeft);
                    this.layoutLeft = resourcesIds;

                    // The type name decides whether this id is inflated; the resource name lookup
                    // on the next line discards its result.
                    String typeOf = context.getResources().getResourceTypeName(resourcesIds);
                    context.getResources().getResourceName(resourcesIds);

                    // Only layout resources are inflated and copied
                    if (!"layout".equals(typeOf)) {
                        continue;
                    }

                    var constraintSet = new ConstraintSnapshot();

                    LayoutInflater layoutInflater = LayoutInflater.from(context);
                    // The inflated root is cast to ConstraintLayout, so a layout with any other
                    // root type throws ClassCastException.
                    ConstraintLayout inflatedLayout = (ConstraintLayout) layoutInflater.inflate(resourcesIds, null);

                    constraintSet.copyFrom(inflatedLayout);
                    this.constraintSet = constraintSet;

                }
            }
        }

        // Recycle TypedArray
        invoke.recycle();
    }

    /**
     * Stores the array and both ints as given, with no checks.
     */
    public ViewOffsetHelper(byte[] view, int layoutTop, int layoutLeft) {
        this.view = view;
        this.layoutTop = layoutTop;
        this.layoutLeft = layoutLeft;
    }
}
