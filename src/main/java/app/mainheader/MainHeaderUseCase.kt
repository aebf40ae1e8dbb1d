package app.mainheader

import app.domain.ObservableUseCase
import app.header.MainHeaderDataState
import app.header.MainHeaderDataStateHolder
import app.header.MainHeaderRepository
import evaluation2.EvaluationFilterStore
import java.util.concurrent.Executor

class MainHeaderUseCase(
    executor: Executor,
    private val mainHeaderRepository: MainHeaderRepository,
    private val filtersRepository: EvaluationFilterStore,
) : ObservableUseCase<MainHeaderDataState, MainHeaderDataStateHolder>(executor) {
    /**
     * Takes the header key from the repository state but replaces its filter flag with the store's
     * current answer.
     */
    override fun buildObservable(params: MainHeaderDataStateHolder): io.reactivex.Observable<MainHeaderDataState> {
        val state = mainHeaderRepository.getState()
        // The store is read again for every emitted state, so the flag can differ between
        // emissions with the same key.
        return io.reactivex.internal.operators.observable.ObservableMap(state) {
            MainHeaderDataState(
                headerTranslationKey = it.headerTranslationKey,
                isFilterApplied = filtersRepository.isActive(),
            )
        }
    }
}
