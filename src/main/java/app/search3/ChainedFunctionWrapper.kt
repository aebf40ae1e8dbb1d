package app.search3

import io.reactivex.functions.Function

/**
 * Missing class, written from its callers (acceptoffer's AcceptPriceUseCase, app.di.modules4's CarInfoRepository): a Kotlin
 * function as an Rx mapping function. [kind] only tells the call sites apart; every kind applies [function] to the value.
 */
class ChainedFunctionWrapper<T, R>(private val kind: Int, private val function: (T) -> R) : Function<T, R> {
    override fun apply(value: T & Any): R = function(value)
}
