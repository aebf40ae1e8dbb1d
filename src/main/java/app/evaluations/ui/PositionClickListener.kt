/*
 * Turns a clicked position into the evaluation at that index of the InspectionAdapter's current
 * list and passes it to the view model.
 */
package app.evaluations.ui

import app.inspection11.InspectionAdapter
import app.inspection11.ItemClickListener
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsFragment
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.recyclerView

class PositionClickListener(val fragment: CarEvaluationsFragment) : ItemClickListener {
    override fun onItemClicked(position: Int) {
        val adapter = fragment.binding?.recyclerView?.adapter
        // This is null when the binding, recycler view or adapter is absent, or when the adapter
        // is not an InspectionAdapter.
        val currentList = (adapter as? InspectionAdapter)?.currentList
        val viewModel = fragment.viewModel
        // a position outside the current list passes null on to the view model
        val evaluation = currentList?.getOrNull(position)
        viewModel.onEvaluationClicked(evaluation)
    }
}
