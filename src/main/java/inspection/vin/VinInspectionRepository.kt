/*
 * Declares VIN submission and inspection observation; both return a stream of network results that
 * wrap a VinResult.
 */
package inspection.vin

import app.domain.NetworkResult
import app.inspection13.InspectionParams
import io.reactivex.Observable

interface VinInspectionRepository {

    fun submitVin(vinParams: InspectionParams.VinParams): Observable<NetworkResult<VinResult>>

    fun observeInspections(vinMsiParams: InspectionParams.VinMsiParams): Observable<NetworkResult<VinResult>>
}
