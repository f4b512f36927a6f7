package app.lessons;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Dialog button handler that opens a system settings screen. settingsMode decides which screen.
 */
public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int settingsMode;

    public SettingsDialogClickListener(Activity activity, int settingsMode) {
        this.settingsMode = settingsMode;
        this.activity = activity;
    }

    /**
     * Opens the data roaming settings for mode 0, the Wi-Fi settings otherwise.
     *
     * @param dialog The {@code DialogInterface} that received the click.
     * @param which  The button that was clicked (ex.
     *               {@link DialogInterface#BUTTON_POSITIVE}) or the position
     *               of the item clicked
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only 0 opens data roaming settings. Any other value, including a negative one, opens
        // Wi-Fi settings. Which button was pressed is not checked.
        switch (settingsMode) {
            case 0:
                Intent intentData = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
                activity.startActivity(intentData);
                break;
            default:
                Intent intentWifi = new Intent(Settings.ACTION_WIFI_SETTINGS);
                activity.startActivity(intentWifi);
        }
    }
}
