/*
 * Declares the handlers for the damage flow. Only onDamageFlowRequest returns data, as an
 * Observable of DamagesDataState. The other handlers pass their params and return nothing.
 */
package damages

import app.damage.params.DamageInputParams
import app.damage.params.DamagesGetParams
import damage2.DamagesSaveParams
import damage2.RemoveDamageParams
import damage2.ReplaceDamageParams
import io.reactivex.Observable

interface DamagesCallbacks {
    fun onDamageFlowRequest(params: DamagesGetParams): Observable<DamagesDataState>

    fun onDamageSelected(params: DamageInputParams)

    fun onCarAreaChanged(params: DamagesSaveParams)

    fun onDamageTypeChanged(params: ReplaceDamageParams)

    fun onSeverityChanged(params: RemoveDamageParams)
}
