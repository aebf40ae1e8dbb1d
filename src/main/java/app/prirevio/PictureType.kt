/*
 * Photo or video, each with a display label.
 */
package app.prirevio

enum class PictureType(private val value: String) {
    PHOTO("Photo"),
    VIDEO("Video"),
}
