package qf0

import io.reactivex.functions.Function
import io.reactivex.functions.Function4
import io.reactivex.internal.functions.Functions

/** RxJava's internal Functions under the obfuscated name the evaluation sync's car-info repository calls it by. */
object a_2 {
    /** A four-argument zipper as the array function that Maybe's zipArray takes (Functions.toFunction). */
    fun <T1, T2, T3, T4, R> c_2(zipper: Function4<T1, T2, T3, T4, R>): Function<Array<Any>, R> = Functions.toFunction(zipper)
}
