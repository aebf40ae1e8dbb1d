package app.lorlabex

import vin.inspection.CarDataItem

internal class DalteNixSubTypeComparator<T> : Comparator<CarDataItem> {
    /**
     * Arguments are swapped, so items sort by itemValue in descending order.
     */
    override fun compare(o1: CarDataItem, o2: CarDataItem) = compareValues(o2.itemValue, o1.itemValue)
}
