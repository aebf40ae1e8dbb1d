/*
 * Wraps a function as an RxJava Function and casts its result by kind. Kind 0 casts to
 * SubmitAuctionDataState and kind 1 to AuthState, while any other kind casts to List. A result of
 * the wrong type throws inside the stream.
 */
package app.inspection7

import app.login.AuthState
import inspection.submit.SubmitAuctionDataState
import io.reactivex.rxjava3.functions.Function

internal class SwitchMappingFunction(private val kind: Int, private val function: Function1<Any?, Any?>) : Function<Any?, Any?> {
    override fun apply(t: Any?): Any? =
        when (kind) {
            0 -> function(t) as SubmitAuctionDataState
            1 -> function(t) as AuthState
            // The List cast checks only that the value is a List, never its element type.
            2 -> function(t) as List<*>
            else -> function(t) as List<*>
        }
}
