/*
 * Validates condition items in place, setting each validationResult and emitting the same list
 * once. Hidden items pass, flow items need a selection, NA items use fixed rules and the rest go
 * to ValidatorUtil.
 */
package app.validation

import app.domain.ObservableUseCase
import com.brisavia.validator.ValidationResult
import com.brisavia.validator.ValidatorUtil
import conditions.BaseConditionItem
import java.util.concurrent.Executor
import io.reactivex.Observable

class ParamsValidationTask(
    executor: Executor,
    private val validatorUtil: ValidatorUtil
) : ObservableUseCase<Any, List<BaseConditionItem>>(executor) {

    /**
     * Shared results with no field errors, reused by every item decided by the built-in rules.
     */
    private val validResult = ValidationResult(emptyMap(), true)
    private val invalidResult = ValidationResult(emptyMap(), false)

    override fun buildObservable(params: Any): Observable<List<BaseConditionItem>> {
        // Unchecked cast: a non-list argument throws ClassCastException here.
        val conditions = params as List<BaseConditionItem>
        conditions.forEach {
            it.validationResult = if (it.displayable) {
                when (it) {
                    is BaseConditionItem.FlowItem -> {
                        val items = it.selections
                        if (items.isNullOrEmpty()) invalidResult else validResult
                    }
                    is BaseConditionItem.NaItem -> {
                        // naSelected must be exactly false, so null skips this rule. For the
                        // repair-cost item, "0", "abc" and " 5" all parse to 0 and fail, while
                        // "150" passes.
                        if (it.naSelected == false && it.value.isEmpty()) {
                            invalidResult
                        } else if (it.translationKey == "eva_app_pi_conditions_repairCosts_title" && it.value.isNotBlank() && (it.value.toIntOrNull() ?: 0) == 0) {
                            // a repair cost of zero is not accepted
                            invalidResult
                        } else {
                            validResult
                        }
                    }
                    else -> validatorUtil.validate(it)
                }
            } else {
                validResult
            }
        }
        return Observable.just(conditions)
    }
}
