/*
 * UI effect carrying an OverviewItem, with toString dropping the Effect suffix.
 */
package app.overview

import overview2.OverviewItem

data class OpenOverviewItemEffect(val item: OverviewItem) : UiEffect {
    override fun toString(): String = "OpenOverviewItem(item=$item)"
}
