package damages

/**
 * Exported to JavaScript; pairs an image path with its hash string.
 */
@OptIn(ExperimentalJsExport::class)
@JsExport
data class DamageImage(
    val hash: String,
    val imagePath: String
)
