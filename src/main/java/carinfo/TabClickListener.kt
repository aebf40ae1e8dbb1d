/*
 * Forwards a click, with item and current adapter position, to the holder's listener if set.
 */
package carinfo

import android.view.View

public class TabClickListener(
    private val holder: TabViewHolder,
    private val data: HostTabInfo,
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.listener?.onItemSelected(data.item, holder.bindingAdapterPosition)
    }
}
