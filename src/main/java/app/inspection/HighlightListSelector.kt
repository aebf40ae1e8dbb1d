/*
 * Function object that takes the highlight items out of a highlight entity.
 */
package app.inspection

import app.wheel.HighlightEntity
import app.wheel.HighlightItem

object HighlightListSelector : (HighlightEntity) -> List<HighlightItem> {
    override fun invoke(highlightEntity: HighlightEntity) = highlightEntity.items
}
