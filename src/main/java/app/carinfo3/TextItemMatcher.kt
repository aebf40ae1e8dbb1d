/*
 * Selects the editable-row delegate for CarInfoEditItem entries only.
 */
package app.carinfo3

import car.info.CarInfoItem

class TextItemMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is CarInfoItem.CarInfoEditItem
    }
}
