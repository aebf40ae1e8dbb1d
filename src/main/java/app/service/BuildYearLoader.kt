/*
 * Validates the service items of a save request against a build year. buildObservable fetches the
 * year for the inspection and user from the repository and maps each emitted year through
 * ValidationLambda, which writes a result into every item. That lambda reaches the validator
 * utility, the holder and emptyResult through this loader.
 */
package app.service

import app.domain.ObservableUseCase
import com.brisavia.purchaseapp.featureevaluation.api.BuildYearParams
import com.brisavia.purchaseapp.featureevaluation.api.BuildYearRepository
import com.brisavia.validator.ValidationResult
import com.brisavia.validator.ValidatorUtil
import inspection3.SaveServiceParams
import inspection3.ServiceValidationState
import java.util.concurrent.Executor
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap

internal class BuildYearLoader(
    executor: Executor,
    val validatorUtil: ValidatorUtil,
    val factoryProvider: BuildYearValidatorHolder,
    val buildYearRepository: BuildYearRepository
) :
    ObservableUseCase<SaveServiceParams, ServiceValidationState>(executor) {

    override fun buildObservable(params: SaveServiceParams): Observable<ServiceValidationState> = ObservableMap(
        buildYearRepository.fetch(BuildYearParams(params.inspectionId, params.userId)),
        ValidationLambda(params, this)
    )

    /**
     * Gives a result with no field entries and the given overall validity, for items that need no
     * field checks.
     */
    fun emptyResult(result: Boolean) = ValidationResult(emptyMap(), result)
}
