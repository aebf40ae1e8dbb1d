/*
 * Carries the inspection, user and highlight hash for a removal.
 */
package app.highlight

data class RemoveHighlightParams(
    val inspectionId: Int,
    val userId: Long,
    val highlightHash: String
)
