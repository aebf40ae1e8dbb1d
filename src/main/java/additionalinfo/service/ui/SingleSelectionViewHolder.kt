/*
 * Keeps the header, title and root views of a SingleSelectionBinding for use during binding.
 */
package additionalinfo.service.ui

import androidx.recyclerview.widget.RecyclerView
import databinding.SingleSelectionBinding

class SingleSelectionViewHolder(binding: SingleSelectionBinding) : RecyclerView.ViewHolder(binding.root) {
  val headerView = binding.tvHeader
  val titleView = binding.tvTitle
  val rootView = binding.root

}
