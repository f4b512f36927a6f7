// Stand-in for androidx.preference's change listener, named as the app's minified code calls it.
package x0;

import java.io.Serializable;

public interface m_2 {
    /** A preference was given a new value by the user. */
    void c(Serializable newValue);
}
