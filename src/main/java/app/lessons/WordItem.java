/*
 * Holds one lesson row: an English string resource and Arabic text, plus image and audio resource
 * ids. The ids stay at -1 and -2 unless a constructor sets them, and WordAdapter reads those
 * values to hide the image or arrow.
 */
package app.lessons;

public final class WordItem
{
    public final int englishResId;
    public final String arabicWord;
    public int imageResId = -1;
    public int audioResId = -2;

    public WordItem(int englishResId, int imageResId, int audioResId, String arabicWord)
    {
        this.englishResId = englishResId;
        this.arabicWord = arabicWord;
        this.imageResId = imageResId;
        this.audioResId = audioResId;
    }

    public WordItem(int englishResId, int audioResId, String arabicWord)
    {
        this.englishResId = englishResId;
        this.arabicWord = arabicWord;
        this.audioResId = audioResId;
    }

    public WordItem(String arabicWord, int englishResId)
    {
        this.englishResId = englishResId;
        this.arabicWord = arabicWord;
    }
}
