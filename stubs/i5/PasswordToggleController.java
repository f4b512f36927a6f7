// Stand-in for Material's password-toggle end icon of a text field, named by ViewActionListener's
// other branches; the app builds none.
package i5;

import android.widget.EditText;

public abstract class PasswordToggleController {
    /** The password field, or null. */
    public EditText f;

    /** Updates the icon after the masking changed. */
    public abstract void q();
}
