/*
 * Hash-keyed highlight with optional car area and part, images, and a mutable error flag
 * defaulting to false.
 */
package highlight.model

data class HighlightItem(
    val hash: String,
    val carArea: String?,
    val carPart: String?,
    val highlightImages: List<HighlightImage>,
    var isInErrorState: Boolean = false
)
