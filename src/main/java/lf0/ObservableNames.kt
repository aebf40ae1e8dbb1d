package lf0

/** RxJava's Observable under the obfuscated name the evaluation sync's use case (app.evaluation.sync.SyncUseCase) returns. */
typealias l_2<T> = io.reactivex.Observable<T>
