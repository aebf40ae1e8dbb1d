package lf0

import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.MaybeSource
import io.reactivex.functions.Function

/**
 * RxJava's Maybe under the obfuscated name the evaluation sync's car-info repository (app.evaluation.sync's
 * CarInfoRepositoryImpl and its branch callables) names it: a Maybe that emits what its source emits, with Maybe's
 * static `just` (c) and `zipArray` (i) under the names they call.
 */
class i_2<T>(private val source: MaybeSource<T>) : Maybe<T>() {

    override fun subscribeActual(observer: MaybeObserver<in T>) = source.subscribe(observer)

    companion object {
        fun <T : Any> c(item: T): i_2<T> = i_2(Maybe.just(item))

        fun <R : Any> i(zipper: Function<in Array<Any>, out R>, vararg sources: MaybeSource<*>): Maybe<R> =
            @Suppress("UNCHECKED_CAST")
            Maybe.zipArray(zipper, *(sources as Array<MaybeSource<Any>>))
    }
}
