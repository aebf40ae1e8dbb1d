/*
 * Forwards a tap on a FlowItem row to the holder's FlowItemListener, passing the item captured
 * when the row was bound.
 */
package evrevo.adapter

import android.view.View
import app.flow.BaseFlowItem.FlowItem

internal class FlowItemClickListener(val holder: FlowItemViewHolder,
                                     val item: FlowItem) : View.OnClickListener {

    override fun onClick(v: View?) { holder.listener.onItemSelected(item) }
}
