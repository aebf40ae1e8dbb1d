package reactive

/** RxJava's Observable under the package the overview's progress use case imports it from. */
typealias Observable<T> = io.reactivex.Observable<T>
