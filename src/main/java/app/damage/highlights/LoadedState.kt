/*
 * State carrying the loaded highlights, whose text form uses a short LOADED label.
 */
package app.damage.highlights

import highlight.model.HighlightItem

data class LoadedState(
    val highlights: List<HighlightItem>
) : DamagesState() {
    override fun toString(): String = "LOADED(highlights=$highlights)"
}
