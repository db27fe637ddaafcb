package com.google.android.material.behavior;

import android.view.View;

import app.behavior.ViewBehavior;

/**
 * Stand-in: material's HideViewOnScrollBehavior (material is not a dependency) with the members the
 * gesture fragments use.
 */
public class HideViewOnScrollBehavior extends ViewBehavior {
    public int j;
    public Object k;

    public void s(View view) {
    }
}
