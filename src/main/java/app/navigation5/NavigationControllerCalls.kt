package app.navigation5

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import io.reactivex.Observable

/** The use cases as NavigationController calls them: an observable use case's stream for [params] (executeObservable) ... */
internal operator fun <P, R> ObservableUseCase<P, R>.invoke(params: P): Observable<R> = executeObservable(params)

/** ... and an executor task run with [params] on its executor (execute). */
internal operator fun <P> ExecutorTask<P>.invoke(params: P) = execute(params)
