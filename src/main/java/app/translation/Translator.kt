/*
 * Maps a possibly null key to a possibly null translated string.
 */
package app.translation

public interface Translator {
    public fun translate(key: String?): String?
}
