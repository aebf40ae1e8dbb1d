/*
 * Use case that builds its observable by asking the non-saved-data repository to check the given
 * parameters, and emits the resulting trigger. The executor is passed to the base class.
 */
package app.inspection

import app.domain.ObservableUseCase
import solrira.nonsaveddata.CheckNonSavedDataTrigger
import solrira.nonsaveddata.CheckNonSavedDataParams
import solrira.nonsaveddata.NonSavedDataRepository
import java.util.concurrent.Executor

class ParamsLoadTask(
    executor: Executor,
    private val repository: NonSavedDataRepository
) : ObservableUseCase<CheckNonSavedDataParams, CheckNonSavedDataTrigger>(executor) {

    override fun buildObservable(params: CheckNonSavedDataParams) =
        repository.checkNonSavedData(params)
}
