// Stand-in for the ads SDK's parcel that carries a request configuration to the settings manager.
package d3;

public class t2_2 {
    public final w2.p a;

    public t2_2(w2.p configuration) {
        a = configuration;
    }
}
