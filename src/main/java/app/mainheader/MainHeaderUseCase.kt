/*
 * Streams header states from the header repository and swaps each state's filter flag for the
 * current value from EvaluationFilterStore. The executor and the params type go to the
 * ObservableUseCase base.
 */
package app.mainheader

import app.domain.ObservableUseCase
import app.header.MainHeaderDataState
import app.header.MainHeaderDataStateHolder
import app.header.HeaderView as MainHeaderRepository
import evaluation2.EvaluationFilterStore
import java.util.concurrent.Executor

class MainHeaderUseCase(
    executor: Executor,
    private val mainHeaderRepository: MainHeaderRepository,
    private val filtersRepository: EvaluationFilterStore,
) : ObservableUseCase<MainHeaderDataStateHolder, MainHeaderDataState>(executor) {
    /**
     * params is unused, and each subscriber opens its own subscription to the header subject,
     * which replays the latest title at once.
     */
    override fun buildObservable(params: MainHeaderDataStateHolder): io.reactivex.Observable<MainHeaderDataState> {
        // The header's subject is RxJava 3; its states are handed on to this RxJava 2 stream.
        val state = io.reactivex.Observable.create<MainHeaderDataState> { emitter ->
            val subscription = mainHeaderRepository.getState().subscribe(emitter::onNext, emitter::onError)
            // Disposing the RxJava 2 stream disposes the inner RxJava 3 subscription, so the
            // subject stops holding the emitter.
            emitter.setCancellable(subscription::dispose)
        }
        // isActive is read on each emission, not at subscription, so a filter change shows with
        // the next title pushed.
        return io.reactivex.internal.operators.observable.ObservableMap(state) {
            MainHeaderDataState(
                headerTranslationKey = it.headerTranslationKey,
                defaultFiltersState = filtersRepository.isActive(),
            )
        }
    }
}
