/*
 * Use case that builds its observable by passing the parameters to the repository's confirm method
 * and emitting the result. The executor is handed to the base class.
 */
package app.inspection

import app.domain.ObservableUseCase
import solrira.nonsaveddata.ConfirmNonSavedDataResult
import solrira.nonsaveddata.ConfirmNonSavedDataParams
import solrira.nonsaveddata.NonSavedDataRepository
import java.util.concurrent.Executor

class ParamsLoadTaskAlt(
    executor: Executor,
    private val repository: NonSavedDataRepository
) : ObservableUseCase<ConfirmNonSavedDataParams, ConfirmNonSavedDataResult>(executor) {

    override fun buildObservable(params: ConfirmNonSavedDataParams) =
        repository.confirmNonSavedData(params)
}
