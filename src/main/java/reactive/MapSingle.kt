package reactive

/** Rx's map over an observable, under the name the create page's validation calls. */
typealias MapSingle<T, U> = io.reactivex.internal.operators.observable.ObservableMap<T, U>
