package presentation

import android.view.View
import androidx.core.os.bundleOf
import branchlist.BranchItem
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentBranchesBinding
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches.BranchMapper
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches.BranchesFragment
import inspection.branch.BranchAdapter
import routes.PiVinFlowDirections
import vinflow.fullEvaVinFlowDirections

/** A branch's selection in the branches list. */
typealias SelectionState = branchlist.SelectionState

/** The mapper of the branches' rows. */
typealias BranchUiMapper = BranchMapper

/** The chosen branch first, the others by name. */
val BranchSortFirst: (BranchItem) -> Comparable<*> = { it.selectionState != SelectionState.SELECTED }
val BranchSortSecond: (BranchItem) -> Comparable<*> = { it.branch.name.lowercase() }

/** Shows the list's first row once the list has laid out its new rows. */
class ScrollPostRunnable(private val binding: FragmentBranchesBinding) : Runnable {
    override fun run() = binding.recyclerView.scrollToPosition(0)
}

/** The empty list's way back: the new inspection ends, which shows the inspection list again. */
internal class GoToInspectionListClickListener(private val fragment: BranchesFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.activity?.finish()
    }
}

/** Next: the chosen branch's first page of the chosen evaluation type (a walk-in asks for the customer first). */
internal class NextClickListener(private val fragment: BranchesFragment, private val userId: Long) : (View) -> Unit {
    override fun invoke(view: View) {
        val branch = (fragment.binding?.recyclerView?.adapter as? BranchAdapter)?.getSelectedBranch() ?: return
        val navController = fragment.navController ?: return
        when (fragment.getEvaluationType()) {
            EvaluationType.FULL_EVA_VOLVO -> navController.navigate(R.id.customer_info_fragment,
                bundleOf("editMode" to false, "branchId" to branch.id, "userId" to userId))
            EvaluationType.FULL_EVA -> navController.navigate(
                fullEvaVinFlowDirections(branch.id, userId, "", 0, branch.isLicensePlateCallEnabled))
            EvaluationType.PI -> navController.navigate(PiVinFlowDirections(branch.id, userId, branch.isLicensePlateCallEnabled))
        }
    }
}
