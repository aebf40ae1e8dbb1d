/*
 * Turns a tap on a row into a selection of that row's branch through the holder's listener.
 */
package inspection.branch

import android.view.View
import inspection.branch.interactor.BranchItem

class BranchClickListener(
    private val branchViewHolder: BranchViewHolder,
    private val item: BranchItem
) : View.OnClickListener {

    override fun onClick(v: View?) {
        branchViewHolder
            .branchSelectionListener
            .onBranchSelected(item.branch)
    }
}
