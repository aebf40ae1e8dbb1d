/*
 * Loads the inspection types once, when the view model is created, and publishes them as view
 * state: isLoading is set before the fetch and cleared with the result.
 */
package app.inspection.evaluationtype

import app.base.StateViewModel
import evaluation2.InspectionTypeFetcher
import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionType

/**
 * Loads the available [MerchantInspectionType]s through [itemsUseCase]
 * and exposes them through [EvaluationTypeViewState].
 *
 * @see MerchantInspectionType
 */
internal class EvaluationTypeViewModel(
    private val itemsUseCase: InspectionTypeFetcher
) : StateViewModel<EvaluationTypeViewState, Any, Any>(EvaluationTypeViewState()) {
    init {
        launchScope {
            setState { copy(isLoading = true) }
            // If produce() fails, the state set above keeps isLoading true, because nothing here
            // resets it.
            val inspectionTypes = itemsUseCase.produce()
            setState {
                // A new state is built rather than copied, so both fields are given explicitly.
                EvaluationTypeViewState(
                    isLoading = false,
                    inspectionTypes = inspectionTypes
                )
            }
        }
    }
}
