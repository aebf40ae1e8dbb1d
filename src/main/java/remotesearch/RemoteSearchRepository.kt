package remotesearch

import app.domain.ObservableUseCase
import app.search.RemoteSearchState
import app.search.SearchRequest
import io.reactivex.Observable
import java.util.concurrent.Executor

/** The evaluations list's search ("searchUseCase"): runs a search of [searchRepository] on the I/O executor. */
class RemoteSearchRepository(
    private val searchRepository: app.search.SearchRepository,
    ioExecutor: Executor,
) : ObservableUseCase<SearchRequest, RemoteSearchState>(ioExecutor) {

    override fun buildObservable(params: SearchRequest): Observable<RemoteSearchState> = searchRepository.search(params)
}
