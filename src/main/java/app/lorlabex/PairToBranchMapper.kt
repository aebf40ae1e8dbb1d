package app.lorlabex

import vin.inspection.CarDataItem

object PairToBranchMapper {
    /**
     * A null pair or null members become empty strings, so no null reaches CarDataItem.
     */
    fun toBranchOption(pair: Pair<String?, String?>?): CarDataItem {
        val first = pair?.first ?: ""
        val second = pair?.second ?: ""
        return CarDataItem(first, second)
    }
}
