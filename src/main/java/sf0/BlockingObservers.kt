package sf0

/** RxJava 2's BlockingFirstObserver under its obfuscated name: the first item of an Observable, waited for. */
typealias d_2<T> = io.reactivex.internal.observers.BlockingFirstObserver<T>
