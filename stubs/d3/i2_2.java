// Stand-in for the ads SDK's start-up manager (one shared instance): the first caller starts it,
// and the listeners registered until it finishes are told once.
package d3;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class i2_2 {
    private static i2_2 instance;

    /** Guards {@link #b}, {@link #c} and {@link #d}. */
    public final Object a = new Object();
    /** The listeners waiting for the start-up to finish. */
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    /** The start-up has begun and not yet finished. */
    public boolean c;
    /** The start-up has finished. */
    public boolean d;
    /** Held while the start-up is begun. */
    public final Object e = new Object();
    /** The settings manager the start-up goes through. */
    public SettingsManager f;
    /** The request configuration; -1 is unset. */
    public final w2.p g = new w2.p();

    public static synchronized i2_2 c() {
        if (instance == null) {
            instance = new i2_2();
        }
        return instance;
    }

    /** Opens the settings manager for this start-up. */
    public void a(Context context) {
        f = new SettingsManager();
    }

    /** Whether the start-up has finished. */
    public boolean b() {
        synchronized (a) {
            return d;
        }
    }

    /** Begins the start-up; the manager reports its end through the callback it was given. */
    public void e(Context context) {
        f.start();
    }
}
