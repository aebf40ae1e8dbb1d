package highlight.model

internal data class HighlightIA(
    val hash: String,
    val carArea: String?,
    val carPart: String?,
    val highlightImages: List<HighlightImage>,
    var isInErrorState: Boolean = false
)
