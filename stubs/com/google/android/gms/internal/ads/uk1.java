// Stand-in for the ads SDK's string helper that the minified app code calls: joins three strings.
package com.google.android.gms.internal.ads;

public class uk1 {
    public static String o(String first, String second, String third) {
        return first + second + third;
    }
}
