/*
 * Holds a string value and an optional, nullable list of paths.
 */
package app.gallery

data class SetGalleryValueParams(
    val flowModelTK: String,
    val paths: List<String>?
)
