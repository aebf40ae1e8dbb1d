/*
 * Forwards a tap on a FlowLeafItem row to the holder's FlowItemListener, along with the item
 * captured at bind time.
 */
package evrevo.adapter

import android.view.View
import app.flow.BaseFlowItem.FlowLeafItem

internal class MakeItemClickListener(val holder: MakeItemViewHolder,
                                     val item: FlowLeafItem) : View.OnClickListener {

    override fun onClick(v: View?) { holder.listener.onItemSelected(item) }
}
