package com.google.android.material.behavior;

import android.view.View;

import app.behavior.ViewBehavior;
import app.viewcompat.DragHelper;

/**
 * Stand-in: material's SwipeDismissBehavior (material is not a dependency) with the members
 * SwipeDismissDragCallback (a library fragment) uses.
 */
public class SwipeDismissBehavior extends ViewBehavior {
    public DragHelper a;
    public boolean c;
    public int d_2;
    public float e;
    public float f;

    public boolean r(View view) {
        return false;
    }
}
