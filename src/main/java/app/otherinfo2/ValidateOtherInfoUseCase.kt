/*
 * Validates each item in the save params in place, setting a ValidationResult on the item, then
 * emits the same list once as ValidatedOtherInfo. Yes/no items with an edit text are judged here:
 * a no is valid and a yes needs non-blank text, so yes with only spaces fails. Every other item
 * type goes to validatorUtil.validate. Validation runs when buildObservable is called, not on
 * subscription.
 */
package app.otherinfo2

import app.domain.ObservableUseCase
import com.brisavia.purchaseapp.featurecarstatus.api.otherinfo.items.OtherInfoItem
import app.form.YesNoSelectionWithEditTextItem
import validation.ValidationField
import com.brisavia.validator.ValidationResult
import com.brisavia.validator.ValidatorUtil
import io.reactivex.Observable
import otherinfo.OtherInfoSaveParams
import otherinfo.ValidatedOtherInfo
import java.util.concurrent.Executor

class ValidateOtherInfoUseCase(
    executor: Executor,
    private val validatorUtil: ValidatorUtil
) : ObservableUseCase<OtherInfoSaveParams, ValidatedOtherInfo>(executor) {

    override fun buildObservable(params: OtherInfoSaveParams): Observable<ValidatedOtherInfo> =
        params.otherInfoItemList.forEach { item ->
            item.validationResult = when (item) {
                is YesNoSelectionWithEditTextItem -> item.run {
                    // Valid when the answer is no, or yes with a non-blank text; an unanswered
                    // null is invalid.
                    isYesSelected == false || isYesSelected == true && !text.isNullOrBlank()
                }.let { isValid ->
                    ValidationResult(mapOf("field" to ValidationField(null, isValid)), isValid)
                }
                else -> validatorUtil.validate(item)
            }
        }.let {
            Observable.just(ValidatedOtherInfo(params.otherInfoItemList as ArrayList<OtherInfoItem>))
        }
}
