/*
 * Wraps a Kotlin boolean function as an RxJava Predicate for filtering streams.
 */
package app.fileupload2

import io.reactivex.functions.Predicate

internal open class PredicateAdapter<T : Any>(private val function: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean {
        return function(t)
    }
}
