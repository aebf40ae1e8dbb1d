/*
 * Validates the items of an additional-info save request against a build year fetched for the
 * request's inspection and user. buildObservable maps each build year the repository emits into a
 * validation state. Every item is checked by validatorUtil with a date strategy built from that
 * year, and the result is written back onto the item. The returned state wraps the same list the
 * caller passed, so callers holding that list see the results too.
 */
package additionalinfo2

import app.additionalinfo.AdditionalInfoSaveParams
import app.additionalinfo.AdditionalInfoValidationState
import com.brisavia.purchaseapp.featureevaluation.api.BuildYearParams
import com.brisavia.purchaseapp.featureevaluation.api.BuildYearRepository
import com.brisavia.validator.RuntimeStrategyFactory
import com.brisavia.validator.ValidatorUtil
import app.domain.ObservableUseCase
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservableMap
import java.util.concurrent.Executor

class BuildYearValidationTask(
        executor: Executor,
        private val validatorUtil: ValidatorUtil,
        private val validationProvider: DateValidatorHolder,
        private val buildYearRepository: BuildYearRepository,
) : ObservableUseCase<AdditionalInfoSaveParams, AdditionalInfoValidationState>(executor) {

    override fun buildObservable(
            params: AdditionalInfoSaveParams
    ): Observable<AdditionalInfoValidationState> {
        // Validates every item against the build year loaded for the inspection
        return ObservableMap(
                buildYearRepository
                        .fetch(BuildYearParams(params.inspectionId, params.userId)),
                Function<Int, AdditionalInfoValidationState> { buildYear ->
                    params.items.forEach { validationItem ->
                        val strategyFactories = arrayOf<RuntimeStrategyFactory>(DateRuntimeStrategy(validationProvider, buildYear))
                        // A fresh strategy bound to the current build year is created per item, so
                        // a later emission validates against its own year.
                        val result = validatorUtil.validate(validationItem, *strategyFactories)
                        // Each emission overwrites the previous result on the item.
                        validationItem.validationResult = result
                    }
                    AdditionalInfoValidationState(params.items)
                })
    }

}
