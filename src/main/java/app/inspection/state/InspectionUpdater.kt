/*
 * Accepts inspection updates and exposes a stream of states wrapping the same parameter type.
 */
package app.inspection.state

import app.params.InspectionUpdateParams
import io.reactivex.Observable

interface InspectionUpdater {
    fun updateInspection(params: InspectionUpdateParams)
    fun getUpdateFlow(): Observable<InspectionUpdateDataState>
}
