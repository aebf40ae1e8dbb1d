/*
 * Keeps a row's binding together with the listener its click handlers report selections to.
 */
package inspection.branch

import androidx.recyclerview.widget.RecyclerView
import inspection.branch.databinding.ItemBranchesBinding

class BranchViewHolder(
    val binding: ItemBranchesBinding,
    val branchSelectionListener: BranchSelectionListener
) : RecyclerView.ViewHolder(binding.root)
