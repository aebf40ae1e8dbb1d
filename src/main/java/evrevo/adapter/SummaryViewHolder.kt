/*
 * Wraps a summary row view together with the listener that its click handler calls.
 */
package evrevo.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.flow.FlowItemListener

internal class SummaryViewHolder(view: View, val listener: FlowItemListener)
    : RecyclerView.ViewHolder(view)
