// Stand-in for Material's date picker, named by ViewActionListener's other branches; the app
// builds none.
package com.google.android.material.datepicker;

public abstract class l_2 {
    public static int Y0;

    /** Acts on a click on the picker's button. */
    public abstract void Z();
}
