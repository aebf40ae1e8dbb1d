package dranevel

import androidx.core.view.isVisible
import app.flow.FlowAdapter
import app.flow.FlowEvent
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentVinManualFlowStepBinding

/**
 * Draws the manual flow step's states on its page: the progress bar while a step loads, then the step's choices.
 */
class FlowPresenter {

    fun renderLoadingViewState(binding: FragmentVinManualFlowStepBinding?) {
        binding?.progressBar?.isVisible = true
        binding?.recyclerView?.isVisible = false
    }

    fun renderSuccessViewState(binding: FragmentVinManualFlowStepBinding?, adapter: FlowAdapter, viewState: FlowEvent.SuccessEvent) {
        binding?.progressBar?.isVisible = false
        binding?.recyclerView?.isVisible = true
        adapter.setFlowItems(viewState.manualFlowViewState.list)
    }
}
