package com.google.android.material.behavior;

import android.view.View;

import app.behavior.ViewBehavior;

/**
 * Stand-in: material's HideBottomViewOnScrollBehavior (material is not a dependency) with the
 * members the gesture fragments use.
 */
public class HideBottomViewOnScrollBehavior extends ViewBehavior {
    public int j;
    public Object k;

    public void r(View view) {
    }
}
