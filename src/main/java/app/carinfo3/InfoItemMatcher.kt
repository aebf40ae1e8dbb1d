/*
 * Selects the read-only text delegate for CarInfoTextItem entries only.
 */
package app.carinfo3

import car.info.CarInfoItem

class InfoItemMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is CarInfoItem.CarInfoTextItem
    }
}
