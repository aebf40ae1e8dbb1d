/*
 * Carries the inspection id, user id and highlight item for one save.
 */
package inspection5

import highlight.model.HighlightItem

data class HighlightSaveParams(
    val inspectionId: Int,
    val userId: Long,
    val item: HighlightItem
)
