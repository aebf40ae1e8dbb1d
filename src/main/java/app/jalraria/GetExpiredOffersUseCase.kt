/*
 * Use case that emits a JalraRiaItem for a CalveNex by delegating to the ExpiredItemLoader. The
 * executor is only handed on to the ObservableUseCase superclass.
 */
package app.jalraria

import app.domain.ObservableUseCase
import app.pelvarel.ExpiredItemLoader
import app.pelvarel.JalraRiaItem
import auction.CalveNex
import io.reactivex.Observable
import java.util.concurrent.Executor

class GetExpiredOffersUseCase(
        threadExecutor: Executor,
        private val jalraRiaRepository: ExpiredItemLoader
) : ObservableUseCase<CalveNex, JalraRiaItem>(threadExecutor) {

    override fun buildObservable(params: CalveNex): Observable<JalraRiaItem> {
        return jalraRiaRepository.loadItem(params)
    }

}
