/*
 * Fetches the build year for an inspection and, on each emission, validates every item in the save
 * params again and emits them as a ServiceDataState. The fetched value itself is ignored and only
 * triggers the validation.
 */
package validation.tasks

import app.domain.ObservableUseCase
import app.servicebook.InspectionValidators
import app.servicebook.ValidatorStrategyFactory
import com.brisavia.purchaseapp.featureevaluation.api.BuildYearParams
import com.brisavia.purchaseapp.featureevaluation.api.BuildYearRepository
import com.brisavia.validator.ValidatorUtil
import inspection.model.ServiceDataState
import inspection.model.ServiceSaveParams
import java.util.concurrent.Executor
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap

class BuildYearTask(
    executor: Executor,
    private val validatorUtil: ValidatorUtil,
    private val validationProvider: InspectionValidators,
    private val buildYearRepository: BuildYearRepository
) : ObservableUseCase<ServiceSaveParams, ServiceDataState>(executor) {

    override fun buildObservable(params: ServiceSaveParams): Observable<ServiceDataState> {
        val fetchBuildYear = buildYearRepository.fetch(BuildYearParams(params.inspectionId, params.userId))

        // Once the build year arrives, every item is validated again
        val runValidators: (Any?) -> ServiceDataState = {
            ServiceDataState(params.items.apply {
                forEach {
                    // Results are written onto the items in place, so the caller's list is changed
                    // and then wrapped as is. Each item gets its own ValidatorStrategyFactory.
                    it.validationResult = validatorUtil.validate(it, ValidatorStrategyFactory(validationProvider))
                }
            })
        }

        // ObservableMap is RxJava's map operator, and MappingFunction adapts the Kotlin lambda to
        // Function.
        return ObservableMap(fetchBuildYear, ServiceMapping(runValidators))
    }
}
