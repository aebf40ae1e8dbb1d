/*
 * Runs the language lookup for an event through ObservableUseCase. It turns the provider's Single
 * into an Observable that emits one LanguageDataState and completes, or passes on the Single's
 * error.
 */
package app.language3

import app.domain.ObservableUseCase
import app.language2.LanguageDataState
import app.language2.LanguageEvent
import app.language2.LanguageFlowProvider
import java.util.concurrent.Executor
import io.reactivex.Observable

class LanguageUseCase(
    executor: Executor,
    private val repository: LanguageFlowProvider
) : ObservableUseCase<LanguageEvent, LanguageDataState>(executor) {

    override fun buildObservable(params: LanguageEvent): Observable<LanguageDataState> =
        repository.languages(params).toObservable()
}
