package velravio

import app.buildyear.EvaluationItemViewData
import app.buildyear.EvaluationListUpdater
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

/**
 * Marks the car-quality host's chosen page in the rows of its page strip (EvaluationListUpdater.selectItem); no page, no
 * change.
 */
class SelectionHelper : EvaluationListUpdater() {

    fun ArrayList<EvaluationItemViewData>.selectItem(item: EvaluationItem?) {
        item?.let { selectItem(it, this) }
    }
}
