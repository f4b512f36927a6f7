// Stand-in for the ads SDK's switch set: ha also gates the background start-up; there is nothing
// to load, so every switch keeps its value.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class jh {
    public static final li ha = new li(Boolean.FALSE);

    public static void a(Context context) {
    }
}
