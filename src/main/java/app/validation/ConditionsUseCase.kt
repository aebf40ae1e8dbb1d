/*
 * Wraps the conditions service as an Rx use case: building the observable delegates straight to
 * getData, with the executor passed to the base class.
 */
package app.validation

import app.domain.ObservableUseCase
import conditions.BaseConditionItem
import conditions.ConditionsParams
import conditions.ConditionsService
import io.reactivex.Observable
import java.util.concurrent.Executor

class ConditionsUseCase(
    executor: Executor,
    private val repository: ConditionsService
) : ObservableUseCase<ConditionsParams, List<BaseConditionItem>>(executor) {
    override fun buildObservable(params: ConditionsParams): Observable<List<BaseConditionItem>> =
        repository.getData(params)
}
