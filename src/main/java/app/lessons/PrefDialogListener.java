/*
 * Sets a boolean preference to true when a dialog button is clicked; the which value fixed at
 * construction picks the key, 0 for version52 and any other value for audio_warning.
 */
package app.lessons;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.aldetra.learn_syrian_arabic.MainActivity;

public final class PrefDialogListener  implements DialogInterface.OnClickListener
    {
public final int which;
    public final SharedPreferences prefs;

    public PrefDialogListener(SharedPreferences prefs1,int i)
    {
        this.which = i; this.prefs = prefs1;
    }

@Override
public final void onClick(final DialogInterface dialog, final int which)
    {switch (this.which)
        {case 0:int DEFAULT_VALUE =  MainActivity.DEFAULT_VALUE;
            prefs.edit().putBoolean("version52",true).apply();break;
        default: int DEFAULT_MODE = SettingsFragment.DEFAULT_MODE;
            prefs.edit().putBoolean("audio_warning",true).apply();
            break;}
    }
    }
