/*
 * Declares storage for VIN input: saving it, observing it as a VinDataDateState, loading an
 * inspection's Branch by id, and streams telling whether the VIN is valid and whether the step is
 * completed.
 */
package inspection.vin

import app.inspection13.InspectionParams
import branch.Branch
import io.reactivex.Observable

interface VinStateStore {
    fun saveVinState(vinParams: InspectionParams.VinParams)
    fun observeVinState(idParams: InspectionParams.IdParams): Observable<VinDataDateState>
    fun fetchInspection(inspectionId: Int): Observable<Branch>
    fun isVinValid(idParams: InspectionParams.IdParams): Observable<Boolean>
    fun isCompleted(emptyParams: InspectionParams.EmptyParams): Observable<Boolean>
}
