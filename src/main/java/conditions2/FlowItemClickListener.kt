/*
 * Forwards a click on a flow row to the delegate's onItemSelected callback, passing that row's
 * translation key.
 */
package conditions2

import android.view.View
import conditions.BaseConditionItem

class FlowItemClickListener(private val adapter: FlowItemDelegate, private val item: BaseConditionItem.FlowItem) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onItemSelected(item.translationKey)
    }
}
