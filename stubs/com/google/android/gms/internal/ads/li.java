// Stand-in for an ads SDK switch with a fixed value; a and b choose a background thread for the
// start-up, and both are off.
package com.google.android.gms.internal.ads;

public class li {
    public static final li a = new li(Boolean.FALSE);
    public static final li b = new li(Boolean.FALSE);

    private final Object value;

    li(Object value) {
        this.value = value;
    }

    public Object l() {
        return value;
    }
}
