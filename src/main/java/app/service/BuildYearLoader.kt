package app.service

import app.domain.ObservableUseCase
import com.brisavia.purchaseapp.featureevaluation.api.BuildYearParams
import com.brisavia.purchaseapp.featureevaluation.api.BuildYearRepository
import com.brisavia.validator.ValidationResult
import com.brisavia.validator.ValidatorUtil
import inspection3.SaveServiceParams
import inspection3.ServiceValidationState
import java.util.concurrent.Executor
import lf0.l_2
import xf0.b0_2

internal class BuildYearLoader(
    executor: Executor,
    val validatorUtil: ValidatorUtil,
    val factoryProvider: BuildYearValidatorHolder,
    val buildYearRepository: BuildYearRepository
) :
    ObservableUseCase<SaveServiceParams>(executor) {

    /**
     * Fetches the build year for this inspection and user, then validates every item against it.
     */
    override fun buildObservable(params: SaveServiceParams): l_2<ServiceValidationState> = b0_2(
        buildYearRepository.fetch(BuildYearParams(params.inspectionId, params.userId)),
        ValidationLambda(params, this)
    )

    /**
     * A result with no field entries, just the overall pass or fail flag.
     */
    fun emptyResult(result: Boolean) = ValidationResult(emptyMap(), result)
}
