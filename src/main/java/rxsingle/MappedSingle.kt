package rxsingle

/** RxJava's Single map operator (a Single of the mapper's result for the source's value), under the name its callers use. */
typealias MappedSingle<T, R> = io.reactivex.internal.operators.single.SingleMap<T, R>
