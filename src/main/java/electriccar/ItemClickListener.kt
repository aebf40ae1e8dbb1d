/*
 * Bridges a classic View click to the screen's listener: each click passes the bound flow item to
 * carInfoMapper and ignores the clicked view.
 */
package electriccar

import android.view.View
import electriccar2.ElectricCarItem
import app.electriccar.ui.ElectricCarComponents

internal class ItemClickListener(
    private val item: ElectricCarItem.ElectricCarFlowItem,
    private val listener: ElectricCarComponents,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.carInfoMapper.invoke(item)
    }
}
