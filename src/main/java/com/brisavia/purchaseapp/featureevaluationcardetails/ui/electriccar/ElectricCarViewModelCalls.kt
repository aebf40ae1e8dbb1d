package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

import app.electriccar.ui.ConfirmEvaluationSuspend
import app.electriccar.ui.ElectricCarViewState
import app.electriccar.ui.FetchItemsSuspend
import app.electriccar.ui.SubmitEvaluationDraftSuspend
import electriccar2.ElectricCarItem
import kotlinx.coroutines.flow.StateFlow

// The members that the electric car page's view model, dispatcher and screen call under other names.

/** The view model's state, read as a property. */
internal val ElectricCarViewModel.stateFlow: StateFlow<ElectricCarViewState>
    get() = stateFlow()

/** Runs a suspending step of the page in the view model's scope. */
internal fun ElectricCarViewModel.launchScope(step: FetchItemsSuspend) = launchScope { step.run() }

internal fun ElectricCarViewModel.launchScope(step: SubmitEvaluationDraftSuspend) = launchScope { step.run() }

internal fun ElectricCarViewModel.launchScope(step: ConfirmEvaluationSuspend) = launchScope { step.run() }

/** The yes/no answer of a yes/no item. */
internal val ElectricCarItem.ElectricCarYesNotItem.selected: Boolean?
    get() = isSelected

/** A flow item is shown only while it is selected by the answer it depends on, without the check of an earlier confirm. */
internal fun ElectricCarItem.ElectricCarFlowItem.copy(selected: Boolean) = copy(isDisplayable = selected, validationResult = null)

/** Removes the image at the given position. */
internal fun MutableList<ElectricCarItem.ImageItem>.remove(position: Int): ElectricCarItem.ImageItem = removeAt(position)
