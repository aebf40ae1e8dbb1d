/*
 * Maps inspection fetch parameters to an Observable whose element type is left open.
 */
package app.inspection.state

import app.params.FetchInspectionParams
import io.reactivex.Observable

interface DestinationFlowMapper {
    fun mapDestinationFlow(params: FetchInspectionParams): Observable<*>
}
