/*
 * Copies each text edit from the NA field into the item's value.
 */
package conditions2

import app.util3.StringCallback
import conditions.BaseConditionItem

class NaTextListener(private val item: BaseConditionItem.NaItem) : StringCallback {
    override fun accept(text: String) {
        item.value = text
    }
}
