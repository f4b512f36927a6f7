package app.lessons;

/*
* Syrian Arabic Word Model
*/
public final class WordEntry {
    public final String title;
    public final String translation;
    public final String example;
    public final String note;
    /**
     * Arguments are stored rotated: t becomes note, mTranslation becomes title, mExample becomes
     * translation, and mNote becomes example.
     */
    public WordEntry(String t, String mTranslation, String mExample, String mNote) {
        title = mTranslation;
        translation = mExample;
        example = mNote;
        note = t;
    }
}
