package vf0

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.SingleSource
import io.reactivex.internal.operators.maybe.MaybeFlatten
import io.reactivex.internal.operators.maybe.MaybeOnErrorReturn
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty
import java.util.concurrent.Callable

/**
 * RxJava's Maybe operators under the obfuscated names the wheels loader and the evaluation sync's car-info
 * repository build them with: map, switch-if-empty, flat map, defer, error-to-item, and the Maybe type itself.
 */
typealias m_2<T, R> = io.reactivex.internal.operators.maybe.MaybeMap<T, R>

typealias l_2<T> = Maybe<T>

fun <T> p_2(source: MaybeSource<T>, other: MaybeSource<out T>): lf0.i_2<T> = lf0.i_2(MaybeSwitchIfEmpty(source, other))

fun <T, R> i_2(source: MaybeSource<T>, mapper: (T) -> MaybeSource<out R>): Maybe<R> = MaybeFlatten(source, mapper)

fun <T> o_2(source: MaybeSource<T>, valueSupplier: (Throwable) -> T): Maybe<T> = MaybeOnErrorReturn(source, valueSupplier)

/** Maybe.defer over a callable that makes the source on each subscription (a Single's item is the Maybe's item). */
@Suppress("UNCHECKED_CAST")
fun <T> c_2(callable: Callable<*>): Maybe<T> = Maybe.defer {
    when (val source = callable.call()) {
        is MaybeSource<*> -> source as MaybeSource<T>
        else -> io.reactivex.Single.wrap(source as SingleSource<T>).toMaybe()
    }
}
