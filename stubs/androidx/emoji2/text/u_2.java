// Stand-in for the billing library's acknowledge-params builder (merged under an emoji2 name), for
// the remove-ads screen.
package androidx.emoji2.text;

import acknowledge.AcknowledgeParams;

public final class u_2 {
    /** The purchase token. */
    public String p;

    public u_2(int unused) {
    }

    public AcknowledgeParams d() {
        // A null token passes through here, unlike the billing library's builder, which throws
        // when no purchase token is set.
        return new AcknowledgeParams(p);
    }
}
