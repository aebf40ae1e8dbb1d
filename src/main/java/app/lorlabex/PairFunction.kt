/*
 * Adapts CountryLocalePair to RxJava's BiFunction, letting zipWith combine country and locale into
 * a pair.
 */
package app.lorlabex

import io.reactivex.functions.BiFunction

class PairFunction(private val function: CountryRepository.CountryLocalePair) : BiFunction<String, String, Pair<String, String>> {
    override fun apply(p0: String, p1: String): Pair<String, String> {
        return this.function(p0, p1)
    }
}
