package streams

import app.search.RemoteSearchState
import io.reactivex.Observable

/** What a search of the evaluations gives: the states of its result list, as they change. */
typealias SearchResultFlow = Observable<RemoteSearchState>
