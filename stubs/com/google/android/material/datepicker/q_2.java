package com.google.android.material.datepicker;

/**
 * Stand-in: material's date picker month (material is not a dependency), read by ParcelCreator
 * types 9 and 11 (library branches).
 */
public class q_2 {
    public static q_2 a(int year, int month) {
        return new q_2();
    }
}
