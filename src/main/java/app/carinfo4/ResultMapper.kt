/*
 * Exposes a plain function as a Mapper whose output is cast by a numeric code: codes 0, 1 and 2
 * select specific types, any other code selects AuctionResult.
 */
package app.carinfo4

import app.rx.functions.Mapper
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo.AdditionalInfoInteractor
import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.AccidentState
import auction.AuctionResult
import app.domain.NetworkResult

// Applies the wrapped function and casts its result to the type chosen by [type].
class ResultMapper : Mapper {
	final val mapper : Function1<Any?, Any?>
	final val type : Int

	constructor(type : Int, mapper : Function1<Any?, Any?>) : super() {
		this.type = type
		this.mapper = mapper
	}

	override fun apply(t : Any?) : Any? {
		when(type) {
			// A result of the wrong type throws ClassCastException, and a null result throws too,
			// since every cast is to a non-null type.
			0 ->return mapper.invoke(t) as AdditionalInfoInteractor
			1 ->return mapper.invoke(t) as NetworkResult<*>
			2 ->return mapper.invoke(t) as AccidentState
		}
		// Reached for any code outside 0 to 2, for example 3 or -1.
		return mapper.invoke(t) as AuctionResult
	}
}
