// Stand-in for the ads SDK's wrapper that carries a full screen callback to the ad.
package d3;

import ads.FullScreenCallback;

public class r_2 {
    public final FullScreenCallback a;

    public r_2(FullScreenCallback callback) {
        a = callback;
    }
}
