// Stand-in for a class that the minified code names only as a null constructor argument (c0_2).
package androidx.activity;

public final class h_2 {
    private h_2() {
    }
}
