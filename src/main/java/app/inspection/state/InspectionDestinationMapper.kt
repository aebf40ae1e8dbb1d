/*
 * Returns RxJava's onErrorReturn operator type, a stream that swaps an error for a fallback item.
 */
package app.inspection.state

import app.params.FetchInspectionParams
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

interface InspectionDestinationMapper {
    fun mapDestination(params: FetchInspectionParams): ObservableOnErrorReturn<*>
}
