package wf0

/** RxJava's Maybe-to-Observable flat map under the obfuscated name the overview's progress repository builds it with. */
typealias b_2<T, R> = io.reactivex.internal.operators.mixed.MaybeFlatMapObservable<T, R>
