/*
 * Shows branches as rows with a checkbox and keeps the chosen branch marked in its item state.
 * Each row's click and checkbox listeners call back into the adapter itself, whose
 * onBranchSelected forwards the branch to selectionListener, leaves only the matching item
 * SELECTED and rebinds every row; getSelectedBranch then reads that state.
 */
package inspection.branch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import inspection.branch.databinding.ItemBranchesBinding
import inspection.branch.interactor.BranchItem
import inspection.branch.interactor.BranchesInteractor
import inspection.branch.interactor.SelectionState
import inspection.branch.model.BranchUi

class BranchAdapter(
    private val dataManager: BranchesInteractor
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BranchSelectionListener {

    var selectionListener: BranchSelectionListener? = null

    var branches: List<BranchItem> = emptyList()

    override fun getItemCount(): Int {
        return branches.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBranchesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BranchViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BranchViewHolder
        with(holder) {
            binding.checkbox.apply {
                // Detaches the previous listener first, since setting isChecked below on a
                // recycled holder would otherwise fire the old item's listener and trigger another
                // selection and full rebind.
                setOnCheckedChangeListener(null)

            }
            val branchItem = branches[position]
            with(binding) {
                when (branchItem.selectionState) {
                    SelectionState.SELECTED -> checkbox.isChecked = true
                    SelectionState.DEFAULT -> checkbox.isChecked = false
                    else -> Unit
                }
                text.text = branchItem.branch.name
                textAddress.text = branchItem.branch.address

                root.setOnClickListener(BranchClickListener(holder, branchItem))
                checkbox.setOnCheckedChangeListener(BranchCheckedListener(holder, branchItem))
            }
        }
    }

    override fun onBranchSelected(model: BranchUi) {
        // Forwarded before the states change, so the outside listener still sees the previous
        // selection through getSelectedBranch.
        selectionListener?.onBranchSelected(model)
        for (branch in branches) {
            when {
                branch.branch == model -> branch.selectionState = SelectionState.SELECTED
                branch.selectionState == SelectionState.SELECTED -> branch.selectionState =
                    SelectionState.DEFAULT
                else -> continue
            }
        }
        // Rebinds all rows; a checked box that the user unticks is ticked again here, because any
        // toggle counts as selecting that branch.
        notifyDataSetChanged()
    }

    fun getSelectedBranch(): BranchUi? {
        return branches
            .find { it.selectionState == SelectionState.SELECTED }
            ?.branch
    }
}
