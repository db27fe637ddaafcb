package com.google.android.material.datepicker;

/**
 * Stand-in: material's date picker fragment (material is not a dependency), called by
 * ActionClickListener action 1 (a library branch).
 */
public class o_2 {
    public void P() {
    }
}
