// Stand-in for Material's clear-text end icon of a text field, named by ViewActionListener's
// other branches; the app builds none.
package i5;

import android.widget.EditText;

public abstract class InputFieldController {
    /** The text field, or null. */
    public EditText i;

    /** Updates the icon after the text changed. */
    public abstract void q();
}
