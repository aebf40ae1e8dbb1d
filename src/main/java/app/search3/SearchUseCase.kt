/*
 * Adapts the RxJava 3 suggestion stream into the RxJava 2 Observable that the base use case builds
 * on.
 */
package app.search3

import app.domain.ObservableUseCase
import app.search.SearchSuggestionParams
import app.search.SearchSuggestionProvider
import app.search.SuggestionsState
import io.reactivex.Observable
import io.reactivex.rxjava3.core.BackpressureStrategy
import java.util.concurrent.Executor

/**
 * Executes a search query in a background thread.
 */
class SearchUseCase(
    private val repository: SearchSuggestionProvider,
    threadExecutor: Executor
) : ObservableUseCase<SearchSuggestionParams, SuggestionsState>(threadExecutor) {

    override fun buildObservable(params: SearchSuggestionParams): Observable<SuggestionsState> {
        // The bridge passes through a Reactive Streams publisher, and BUFFER keeps every emission
        // rather than dropping any under backpressure.
        return Observable.fromPublisher(repository.suggest(params).toFlowable(BackpressureStrategy.BUFFER))
    }

}
