/*
 * Relays any checkbox toggle, on or off, as a selection of the bound item's branch through the
 * holder's listener.
 */
package inspection.branch

import android.widget.CompoundButton
import inspection.branch.interactor.BranchItem

class BranchCheckedListener(
    private val branchViewHolder: BranchViewHolder,
    private val item: BranchItem
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        branchViewHolder
            .branchSelectionListener
            .onBranchSelected(item.branch)
    }
}
