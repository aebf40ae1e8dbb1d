/*
 * Routes the choice made in the EltaTor fragment back to the overview fragment. Viewing opens the
 * existing inspection named in the stored use-case result. Creating a new one dispatches an
 * inspection-status check with the fragment's evaluation params. Cancelling hides the upload
 * progress while the view binding still exists.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import app.evaluation.sync.InspectionDialogs
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment

class EltaTorChoiceListener(
    val choiceData: InspectionDialogs.UseCaseResult,
    val fragment: OverviewFragment
) : EltaTorFragment.EltaTorChoiceCallback {
    override fun onResult(choice: EltaTorFragment.EltaTorChoice) {
        when (choice) {
            EltaTorFragment.EltaTorChoice.VIEW_EXISTING -> {
                val carInfoData = choiceData.carInfoData
                // With no car info there is no inspection id to open, so the choice is dropped
                // silently.
                if (carInfoData != null) {
                    fragment.showExistingInspection(carInfoData.inspectionId)
                }
            }

            EltaTorFragment.EltaTorChoice.CREATE_NEW -> {
                fragment.viewModel.dispatch(
                    AuctionRunningAction.CheckInspectionStatus(fragment.evaluationParams)
                )
            }

            EltaTorFragment.EltaTorChoice.CANCELLED -> {
                val binding = fragment.binding
                if (binding != null) {
                    fragment.hideUploadProgress(binding)
                }
            }
        }
    }
}
