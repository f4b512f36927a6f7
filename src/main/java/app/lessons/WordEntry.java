/*
 * Holds one word as four strings: title, translation, example and note. The constructor sets them
 * once, and all four are final.
 */
package app.lessons;

/*
* Syrian Arabic Word Model
*/
public final class WordEntry {
    public final String title;
    public final String translation;
    public final String example;
    public final String note;
    public WordEntry(String t, String mTranslation, String mExample, String mNote) {
        title = t;
        translation = mTranslation;
        example = mExample;
        note = mNote;
    }
}
