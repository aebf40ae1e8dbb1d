package app.lorlabex

import vin.inspection.CarDataItem
import vin.inspection.EvreVoNextStep

class PairToBranchMapper {
    /**
     * A null pair or null members become empty strings, so no null reaches CarDataItem.
     */
    fun toBranchOption(pair: Pair<String?, String?>?): CarDataItem {
        val first = pair?.first ?: ""
        val second = pair?.second ?: ""
        return CarDataItem(first, second)
    }

    /**
     * The manual flow's section builders call this to turn a step's title, summary and items into
     * the next step; a step without a summary passes none.
     */
    fun toDetailsStep(title: String, subtitle: String? = null, items: List<CarDataItem>): EvreVoNextStep {
        return EvreVoNextStep(title, subtitle, items)
    }
}
