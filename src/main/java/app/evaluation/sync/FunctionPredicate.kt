/*
 * Adapts a Kotlin boolean function into an RxJava Predicate for non-null values.
 */
package app.evaluation.sync

import io.reactivex.functions.Predicate

class FunctionPredicate<T>(
    private val function: (T) -> Boolean,
) : Predicate<T> {

    override fun test(t: T & Any): Boolean {
        return function(t)
    }
}
