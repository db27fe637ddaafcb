package com.google.android.material.datepicker;

/**
 * Stand-in: material's calendar constraints (material is not a dependency), built by ParcelCreator
 * type 9 (a library branch).
 */
public class b_2 {
    public b_2(q_2 start, q_2 end, d validator, q_2 opening, int firstDayOfWeek) {
    }
}
