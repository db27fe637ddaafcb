package com.google.android.material.datepicker;

/**
 * Stand-in: material's date validator (material is not a dependency), read by ParcelCreator types
 * 9 and 10 (library branches).
 */
public class d {
    public d(long point) {
    }
}
