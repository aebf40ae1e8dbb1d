/*
 * Sorts car data items by value, highest first, by swapping the arguments passed to compareValues.
 */
package app.lorlabex

import vin.inspection.CarDataItem

internal class DalteNixSubTypeComparator : Comparator<CarDataItem> {
    override fun compare(o1: CarDataItem, o2: CarDataItem) = compareValues(o2.value, o1.value)
}
