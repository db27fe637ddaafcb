/*
 * Two fixed int arrays exposed as public constants; their values are not derived here.
 */
package ui.attrs;

public abstract class ThemeAttributes {

    public static final int[] themeAttrIds = new int[]{2130903736, 2130904186};
    public static final int[] layoutAttrIds = new int[]{16842931, 2130903752, 2130903753, 2130903754, 2130903803, 2130903816, 2130903817};
}
