package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.os.Bundle
import com.brisavia.inspectionapp.R
import app.util2.hideKeyboard

/**
 * Handles a [CarEvaluationsNavigation] event for the bound [CarEvaluationsFragment]:
 * opens the evaluation host for a selected inspection, then clears the navigation state.
 */
class NavigationObserver(private val receiver: Any) : (CarEvaluationsNavigation) -> Unit {
    /**
     * Any navigation value other than Overview skips straight to clearing the state.
     */
    override fun invoke(navigation: CarEvaluationsNavigation) {
        val fragment = receiver as CarEvaluationsFragment
        if (navigation is EvaluationsViewState.Overview) {
            val inspectionId = navigation.inspectionId
            // Runs only while the fragment still has a view; a detached fragment skips this step
            // without failing.
            fragment.view?.let { it.hideKeyboard() }
            fragment.selectionHandler.onInspectionSelected(inspectionId)
            val navController = fragment.navController
            // Without a navController the selection is still recorded but no screen opens.
            if (navController != null) {
                val bundle = Bundle()
                bundle.putInt("extra_inspection_id", inspectionId)
                navController.navigate(R.id.evaluation_host_fragment, bundle, null)
            }
        }
        // Always runs, so the same event is not handled again on the next emission.
        fragment.viewModel.clearState()
    }
}
