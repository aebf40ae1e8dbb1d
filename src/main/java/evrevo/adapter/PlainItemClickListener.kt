/*
 * Passes a tap on a FlowTerminalItem row to the holder's FlowItemListener, using the item bound to
 * that row.
 */
package evrevo.adapter

import android.view.View
import app.flow.BaseFlowItem.FlowTerminalItem

internal class PlainItemClickListener(val holder: PlainItemViewHolder,
                                      val item: FlowTerminalItem) : View.OnClickListener {

    override fun onClick(v: View?) { holder.listener.onItemSelected(item) }
}
