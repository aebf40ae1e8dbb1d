package com.brisavia.purchaseapp.featurecarstatus.ui.host

import app.buildyear.EvaluationAdapter
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

/**
 * A section's screen reports its menu item (SCREEN_REQUESTED's params): the item's selected and locked state is
 * brought into the host's list as a load of that item would; anything else leaves the list as it is.
 */
internal fun EvaluationAdapter.updateItemStatus(params: Any?) {
    if (params is EvaluationItem) {
        updateItems(listOf(params))
    }
}
