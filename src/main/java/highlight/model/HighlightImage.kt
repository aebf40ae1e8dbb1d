/*
 * Pairs an image id with its path for a highlight.
 */
package highlight.model

data class HighlightImage(val imageId: String, val imagePath: String)
