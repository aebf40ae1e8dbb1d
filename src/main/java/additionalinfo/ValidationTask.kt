/*
 * Builds a new AdditionalInfoValidationState each time the fetched build-year observable emits.
 * Every item is validated through ValidatorUtil, using a date strategy made from the holder and
 * the emitted year.
 */
package additionalinfo

import cardetails.state.AdditionalInfoValidationState
import com.brisavia.purchaseapp.featureevaluation.api.BuildYearParams
import com.brisavia.purchaseapp.featureevaluation.api.BuildYearRepository
import com.brisavia.validator.ValidationResult
import com.brisavia.validator.ValidatorUtil
import app.domain.ObservableUseCase
import ui.items.Item as AdditionalInfoItem
import io.reactivex.Observable
import io.reactivex.functions.Function
import app.inspection5.AdditionalInfoSaveParams
import io.reactivex.internal.operators.observable.ObservableMap
import java.util.concurrent.Executor

class ValidationTask(
    executor: Executor,
    private val validatorUtil: ValidatorUtil,
    private val validationProvider: DateValidatorHolder,
    private val buildYearRepository: BuildYearRepository
) : ObservableUseCase<AdditionalInfoSaveParams, AdditionalInfoValidationState>(executor) {

    override fun buildObservable(params: AdditionalInfoSaveParams): Observable<AdditionalInfoValidationState> {
        // The params' inspectionId and userId select which build years are fetched, once per
        // buildObservable call.
        val buildYears = buildYearRepository.fetch(BuildYearParams(params.inspectionId, params.userId))
        // Each emitted Int is the year given to every strategy, so two emissions yield two
        // complete states, not one merged state.
        return ObservableMap(buildYears, Function<Int, AdditionalInfoValidationState> {
            val result = arrayListOf<AdditionalInfoItem>()
            // Each element is cast to Item, so any other element throws, and results keep the
            // input order.
            params.list.map { item -> item as AdditionalInfoItem }.forEach { item ->
                val validationResult = validatorUtil.validate(item, DateValidationStrategyFactory(validationProvider, it))
                // The total owners item only counts as valid once an entry is selected.
                result.add(
                    if (item.translationKey == "additionalInfo_totalOwners_title" && validationResult.isAllAnnotatedFieldsValid) {
                        // This branch runs only after the validator passed; it keeps the field
                        // map, so selectedItemIndex -1 makes the item invalid, and a
                        // non-SingleSelectionListItem throws at the cast.
                        val updatedValidationResult = ValidationResult(
                            annotatedFieldValidationMap = validationResult.annotatedFieldValidationMap,
                            isAllAnnotatedFieldsValid = (item as AdditionalInfoItem.SingleSelectionListItem).selectedItemIndex != -1
                        )
                        item.withValidationResult(updatedValidationResult)
                    } else {
                        // Other items, and a total owners item the validator already failed, keep
                        // the validator's result unchanged.
                        item.withValidationResult(validationResult)
                    }
                )
            }
            AdditionalInfoValidationState(result)
        })
    }
}
