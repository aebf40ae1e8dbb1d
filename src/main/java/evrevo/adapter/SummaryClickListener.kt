/*
 * Reports a tap on an enabled summary row by handing its FlowLinkedItem to the holder's
 * FlowItemListener.
 */
package evrevo.adapter

import android.view.View
import app.flow.BaseFlowItem.FlowLinkedItem

internal class SummaryClickListener(val holder: SummaryViewHolder,
                                    val item: FlowLinkedItem) : View.OnClickListener {

    override fun onClick(v: View?) { holder.listener.onItemSelected(item) }
}
