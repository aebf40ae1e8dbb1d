package app.inspection.evaluationtype

import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionType

/**
 * Represents the state of the Evaluation Type screen.
 *
 * @property isLoading true while the list of available inspection types is loading.
 * @property inspectionTypes the loaded list of [MerchantInspectionType].
 *
 * @see MerchantInspectionType
 * @see EvaluationTypeViewModel
 */
internal data class EvaluationTypeViewState(
    val isLoading: Boolean = false,
    val inspectionTypes: List<MerchantInspectionType> = emptyList()
)
