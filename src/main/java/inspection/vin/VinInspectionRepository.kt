package inspection.vin

import app.domain.NetworkResult
import app.inspection13.InspectionParams
import app.rx.Observable
import app.rx.map.ObservableMap

/**
 * Sends a VIN and observes the inspection results it yields.
 */
interface VinInspectionRepository {

    fun submitVin(vinParams: InspectionParams.VinParams): ObservableMap

    fun observeInspections(vinMsiParams: InspectionParams.VinMsiParams): Observable<NetworkResult<VinResult>>
}
