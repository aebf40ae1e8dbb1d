/*
 * Holds a reason row's binding and one checked-change listener reused across that holder's binds.
 */
package solrira.notification.view

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemFailedReasonBinding

class ReasonViewHolder(
    val binding: ItemFailedReasonBinding
) : RecyclerView.ViewHolder(binding.root) {
    val checkedListener = CheckedChangeListener()
}
