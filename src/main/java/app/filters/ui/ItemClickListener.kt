/*
 * Click listener that reports its row's item as toggled to the holder's listener.
 */
package app.filters.ui

import android.view.View
import filters.FilterItem

class ItemClickListener(private val holder: FilterViewHolder, private val item: FilterItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener.onItemToggled(item)
    }
}
