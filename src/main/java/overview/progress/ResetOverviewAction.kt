/*
 * Clears the fragment's unfinishedInspection flag, then asks the view model to reset the overview
 * for its evaluation params.
 */
package overview.progress

import com.brisavia.purchaseapp.solrira.ui.main.OverviewFragment

class ResetOverviewAction(private val fragment: OverviewFragment) : () -> Unit {

    override fun invoke() {
        fragment.apply {
            unfinishedInspection = false
            fragment.viewModel.resetOverview(evaluationParams)
        }
    }
}
