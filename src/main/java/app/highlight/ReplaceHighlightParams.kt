/*
 * Carries the inspection, user and replacement highlight item together.
 */
package app.highlight

import highlight.model.HighlightItem

data class ReplaceHighlightParams(
    val inspectionId: Int,
    val userId: Long,
    val highlight: HighlightItem
)
