// Stand-in for the ads SDK's holder of its switches: d.c reads a switch's value.
package d3;

import com.google.android.gms.internal.ads.li;

public class q_2 {
    public static final q_2 d = new q_2();

    public final Switches c = new Switches();

    public static class Switches {
        public Object a(Object flag) {
            return ((li) flag).l();
        }
    }
}
