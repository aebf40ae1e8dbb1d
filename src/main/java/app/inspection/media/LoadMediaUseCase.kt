/*
 * Exposes picture loading as an observable use case. Each build delegates straight to the store's
 * observePictures with the same grid parameters, so the stream behaves as the store's does. With
 * MediaRepository, it emits one grid state and completes.
 */
package app.inspection.media

import app.prirevio.ElbeVoGridDataState
import app.prirevio.ElbeVoStore
import app.obmelin.ElbeVoGridParams
import app.domain.ObservableUseCase
import java.util.concurrent.Executor
import io.reactivex.Observable

class LoadMediaUseCase(
    executor: Executor,
    private val repository: ElbeVoStore
) : ObservableUseCase<ElbeVoGridParams, ElbeVoGridDataState>(executor) {

    override fun buildObservable(params: ElbeVoGridParams): Observable<ElbeVoGridDataState> =
        repository.observePictures(params)
}
