/*
 * Pairs each retry error with its attempt number for the delay function.
 */
package app.auction.data

import io.reactivex.functions.BiFunction

class RetryAttemptCombiner : BiFunction<Throwable, Int, Pair<Throwable, Int>> {
    override fun apply(throwable: Throwable, value: Int): Pair<Throwable, Int> {
        return Pair(throwable, value)
    }
}
