package app.lorlabex

import app.auction.AuctionRunningAction
import app.params.ParamsSingleton

// Adapts a Kotlin function to an Rx function, casting the result for each use
internal class DalteNixFunctionAdapterAlt(
    private val caseIndex: Int,
    private val function: (Any?) -> Any?,
) : io.reactivex.functions.Function<Any?, Any> {

    /**
     * The index picks the expected result type; a mismatch throws ClassCastException at apply
     * time.
     */
    override fun apply(o: Any) = when (caseIndex) {
        0 -> this.function.invoke(o) as List<*>
        1 -> this.function.invoke(o) as ParamsSingleton
        else -> this.function.invoke(o) as AuctionRunningAction
    }
}
