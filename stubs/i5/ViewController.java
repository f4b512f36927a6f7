// Stand-in for a Material end icon of a text field, named by ViewActionListener's other branches;
// the app builds none.
package i5;

public abstract class ViewController {
    /** Acts on a click on the icon. */
    public abstract void u();
}
