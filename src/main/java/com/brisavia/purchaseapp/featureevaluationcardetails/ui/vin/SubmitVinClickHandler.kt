/*
 * Click action that reads the VIN and internal number from the fragment's binding and joins them
 * with the nav args into StartNewInspectionVinActionParams. It then passes a SubmitCommand through
 * the view model's stateReducer and stores the reduced state in liveState.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import vinparams.StartNewInspectionVinActionParams

class SubmitVinClickHandler(val fragment: StartNewInspectionVinFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.getViewModel()
        val navArgs = fragment.getNavArgs()
        val binding = fragment.getBinding()
        var actionParams: StartNewInspectionVinActionParams?
        val vin: String = binding?.vinInput?.getUnFormattedVinText() ?: ""
        val internalNumber: String? = binding?.internalNumberInput?.getText()
        // An inspectionId of zero or less becomes null: for example, 0 gives null and 42 stays 42.
        actionParams = StartNewInspectionVinActionParams(navArgs.userId, vin, internalNumber, navArgs.branchId, navArgs.customer, navArgs.inspectionId.takeIf { it > 0 })

        val submitVinCommand = VinCommand.SubmitCommand(actionParams)
        // No command is reduced while liveState holds null.
        if (viewModel.liveState.value != null) {
            val reducedState = viewModel.stateReducer.handleCommand(submitVinCommand)
            viewModel.liveState.value = reducedState
        }
    }
}
