/*
 * Exposes the store's next-step lookup through the observable use case base, which receives the
 * executor; buildObservable forwards the params unchanged, so every selection change happens
 * inside the store.
 */
package app.lorlabex

import app.domain.DataState
import app.domain.ObservableUseCase
import io.reactivex.Observable
import java.util.concurrent.Executor
import vin.inspection.EvreVoNextStep
import vin.inspection.EvreVoNextStepParams
import vin.inspection.EvreVoStore

class DalteNixUseCase(executor: Executor, private val repository: EvreVoStore) :
    ObservableUseCase<EvreVoNextStepParams, DataState<EvreVoNextStep>>(executor) {
    override fun buildObservable(
        params: EvreVoNextStepParams
    ): Observable<DataState<EvreVoNextStep>> =
        repository.getEvreVoNextStep(params)
}
