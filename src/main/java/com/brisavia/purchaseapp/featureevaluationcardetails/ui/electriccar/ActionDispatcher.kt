/*
 * Turns each ElectricCarAction into work on ElectricCarViewModel, acting as the collector the view
 * model attaches to its action stream. Item edits are handled inline: the current list is copied,
 * the edited item is swapped in by translation key, dependent items are recomputed, and the whole
 * list is written back in one setState. Gallery, dialog, save and submit actions go to named
 * lambda or suspend objects passed to launchSetState or launchScope.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

import app.electriccar.ui.ClearDialogsAction
import app.electriccar.ui.ConfirmEvaluationSuspend
import app.electriccar.ui.HideHintDialogAction
import app.electriccar.ui.ShowHintDialogAction
import app.electriccar.ui.SubmitEvaluationConfirmedSuspend
import app.electriccar.ui.SubmitEvaluationDraftSuspend
import electriccar2.ElectricCarItem
import kotlinx.coroutines.flow.FlowCollector

internal class ActionDispatcher(
    private val viewModel: ElectricCarViewModel
) : FlowCollector<ElectricCarAction> {
    override suspend fun emit(action: ElectricCarAction) {
        // Stop passes a draft submit to launchScope, while Refresh gives the confirmed submit to
        // ConfirmEvaluationSuspend as its second argument.
        when (action) {
            is ElectricCarAction.UpdateItem -> viewModel.launchScope {
                // A copy is edited so the answer and its dependent items land in a single
                // setState; if the key is absent the edited item is not added, but dependents are
                // still recomputed.
                val updatedList = viewModel.stateFlow.value.items.toMutableList()
                viewModel.indexOfItem(action.updatedItem.translationKey)?.let { i ->
                    updatedList[i] = action.updatedItem
                }
                //Update the leasing cost item whenever the leasing answer changes
                if (action.updatedItem.translationKey == "electricCar_isLeased_title") {
                    // The leasing cost is shown exactly when the leasing answer is yes (a null
                    // answer counts as no), without the check of an earlier confirm.
                    viewModel.indexOfItem("electricCar_leasingCost_title")?.let { index ->
                        val updatedValuationItem =
                            (viewModel.stateFlow.value.items[index] as ElectricCarItem.ElectricCarNaItem)
                                .copy(isDisplayable = (action.updatedItem as ElectricCarItem.ElectricCarYesNotItem).selected == true, validationResult = null)
                        // Any earlier validation result on the leasing cost is cleared on every
                        // leasing answer update.
                        updatedList[index] = updatedValuationItem
                    }
                }
                //Update the battery capacity item whenever the battery condition report answer changes
                if (action.updatedItem.translationKey == "electricCar_battery_conditionReportAvailable_title") {
                    // Battery capacity becomes selected only for a yes answer; no or null
                    // unselects it.
                    viewModel.indexOfItem("electricCar_batteryCapacity_title")?.let { index ->
                        val updatedValuationItem =
                            (viewModel.stateFlow.value.items[index] as ElectricCarItem.ElectricCarFlowItem)
                                .copy(selected = (action.updatedItem as ElectricCarItem.ElectricCarYesNotItem).selected == true)
                        updatedList[index] = updatedValuationItem
                    }
                }
                viewModel.setState {
                    copy(items = updatedList)
                }
            }

            is ElectricCarAction.AddImagesToGallery -> viewModel.launchSetState(
                ElectricCarGalleryUpdateLambda(
                    viewModel,
                    action
                )
            )

            is ElectricCarAction.RemoveImageFromGallery -> viewModel.launchSetState {
                val updatedList = viewModel.stateFlow.value.items.toMutableList()
                // The gallery item is found by matching its translation key to action.hash; the
                // block's receiver is the current state, so the copy returned at the end becomes
                // the new state.
                val i = updatedList.indexOfFirst { it.translationKey == action.hash }
                (updatedList[i] as ElectricCarItem.ElectricCarGalleryItem).run {
                    updatedList[i] =
                        copy(images = images.toMutableList().also { it.remove(action.position) })
                }
                copy(items = updatedList)
            }

            is ElectricCarAction.SaveChanges -> viewModel.launchSetState(ClearDialogsAction)
            is ElectricCarAction.Back -> viewModel.launchSetState(ShowHintDialogAction)

            is ElectricCarAction.Stop -> viewModel.launchScope(SubmitEvaluationDraftSuspend(viewModel))
            is ElectricCarAction.Refresh -> viewModel.launchScope(
                ConfirmEvaluationSuspend(
                    viewModel,
                    SubmitEvaluationConfirmedSuspend(viewModel)
                )
            )

            is ElectricCarAction.ApplyFlowManagerResult -> viewModel.launchSetState(
                ElectricCarStateUpdateLambda(action)
            )

            is ElectricCarAction.ShowValidationError -> viewModel.launchSetState(
                HideHintDialogAction
            )
        }
    }
}
