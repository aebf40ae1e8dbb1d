package remotesearch

import app.data.db.EntityUpdater
import app.data.db.local
import app.search.RemoteSearchState
import app.search.SearchRequest
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.rx2.rxSingle
import streams.SearchResultFlow

/** The search, under the name the query and filter mappers take it by. */
typealias EvaluationFactory = SearchInteractor

/**
 * Searches the evaluations: a query pages through the server's matches, an inspection id through the cached
 * evaluations. Evaluations with an archive or unarchive action still pending on this device are left out. The states
 * that the paged sources report while they load (loading, idle, no result) come in through [searchSubject].
 */
class SearchInteractor(
    val entityUpdater: EntityUpdater,
    val searchSubject: PublishSubject<RemoteSearchState>,
    val dataRepository: SearchRepository,
    val pagedSearchBuilder: PagedSearchBuilder,
) : app.search.SearchRepository {

    val subject: PublishSubject<RemoteSearchState> get() = searchSubject

    val searchRepository: SearchRepository get() = dataRepository

    @Suppress("UNCHECKED_CAST")
    override fun search(request: SearchRequest): SearchResultFlow {
        val pageMapper: (Any?) -> Any = when (request) {
            is SearchRequest.SearchByQuery -> PendingQueryMapper(this, request)
            is SearchRequest.SearchByInspection -> PendingFilterMapper(this, request)
        }
        val pages = rxSingle { entityUpdater.local.appointmentActionStateDao().getAllActionStates().orEmpty() }
            .toObservable()
            .map { actions -> ListMapper(AppointmentIdMapper).apply(actions) }
            .flatMap { filterIds -> StateMapper(0, pageMapper).apply(filterIds) as ObservableSource<RemoteSearchState> }
        return pages.mergeWith(subject)
            .startWith(RemoteSearchState.Loading)
            .onErrorReturn { ErrorMapper(it) }
    }
}
