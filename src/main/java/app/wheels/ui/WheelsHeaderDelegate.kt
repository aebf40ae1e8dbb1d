/*
 * Creates and binds the header rows in the wheels list. onCreateViewHolder inflates the header
 * layout, requires its title view and wraps it in a HeaderViewHolder. onBindViewHolder then sets
 * that title from the item's title.
 */
package app.wheels.ui

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import bindings.ItemWheelsHeaderBinding
import com.brisavia.inspectionapp.R
import com.calretor.view.CustomTextView
import dialog.ViewInflater
import viewfinder.ViewFinder
import api.WheelsUiItem

class WheelsHeaderDelegate : AdapterDelegate<List<WheelsUiItem>>() {
    override fun isForViewType(position: Int, items: List<WheelsUiItem>): Boolean {
        return items[position] is WheelsUiItem.HeaderItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_wheels_header_pi, parent, false)
        // Fails when the row is created rather than when it is bound if the layout lacks tvTitle,
        // and the message names the missing resource.
        val tvTitle = ViewFinder.findChildViewById<CustomTextView>(view, R.id.tvTitle)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvTitle)
            )
        return HeaderViewHolder(
            ItemWheelsHeaderBinding(1, tvTitle, view as ConstraintLayout)
        )
    }

    override fun onBindViewHolder(
        items: List<WheelsUiItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<*>
    ) {
        // The cast holds because isForViewType sends only HeaderItem positions to this delegate.
        val item = items[position] as WheelsUiItem.HeaderItem
        (holder as HeaderViewHolder).title.applyTranslation(item.title, null)
    }
}
