/*
 * Exposes damage loading as an ObservableUseCase: buildObservable passes the get params straight
 * to the data source's fetchDamages, and the executor goes to the base class.
 */
package damages3

import app.domain.ObservableUseCase
import damage.DamagesDataSource
import damage.DamagesDataState
import damage.DamagesGetParams
import io.reactivex.Observable
import java.util.concurrent.Executor

class DamagesUseCase(
    val damagesRepository: DamagesDataSource,
    threadExecutor: Executor
) : ObservableUseCase<DamagesGetParams, DamagesDataState>(threadExecutor) {

    override fun buildObservable(params: DamagesGetParams): Observable<DamagesDataState> {
        return damagesRepository.fetchDamages(params)
    }
}
