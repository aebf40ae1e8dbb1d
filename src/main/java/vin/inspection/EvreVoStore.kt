/*
 * Fetches the next step wrapped in a network result; reset takes no input and returns nothing.
 */
package vin.inspection

import app.domain.NetworkResult
import io.reactivex.Observable

interface EvreVoStore {
    fun getEvreVoNextStep(params: EvreVoNextStepParams): Observable<NetworkResult<EvreVoNextStep>>

    fun reset()
}
