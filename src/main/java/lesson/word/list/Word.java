/*
 * Holds one lesson row as an immutable value. The shorter constructors fill in the NO_IMAGE and
 * NO_AUDIO markers, and WordAdapter compares against those markers to hide the picture and the
 * play arrow.
 */
package lesson.word.list;

/**
 * One row of the older lesson screens: the English string, its Syrian Arabic text and, when given,
 * a picture and a clip.
 */
public final class Word {
    /** Marks a word with no picture. */
    public static final int NO_IMAGE = -1;
    /** Marks a word with no clip. */
    public static final int NO_AUDIO = -2;

    public final int englishResId;
    public final String arabicWord;
    public final int imageResId;
    public final int audioResId;

    /**
     * Produces a text-only row with neither a picture nor a clip.
     */
    public Word(int englishResId, String arabicWord) {
        this(englishResId, arabicWord, NO_IMAGE, NO_AUDIO);
    }

    /**
     * Produces a row with a clip but no picture, as most lesson rows are.
     */
    public Word(int englishResId, String arabicWord, int audioResId) {
        this(englishResId, arabicWord, NO_IMAGE, audioResId);
    }

    public Word(int englishResId, String arabicWord, int imageResId, int audioResId) {
        this.englishResId = englishResId;
        this.arabicWord = arabicWord;
        this.imageResId = imageResId;
        this.audioResId = audioResId;
    }
}
