/*
 * Builds an observable stream of host data states from the given parameters and reacts to a
 * selection.
 */
package app.dordetix

import io.reactivex.Observable

interface TiresAndBrakesHostHandler {
    fun buildFlow(params: TiresAndBrakesDordeTix): Observable<TiresAndBrakesHostDataState>
    fun onSelected(params: TiresAndBrakesDordeTix)
}
