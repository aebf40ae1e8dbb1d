package vin.inspection

import reactive.Observable

interface SubmitEcodeUseCase {
    /**
     * The resulting state carries only the inspectionId.
     */
    fun submitEcode(params: SubmitEcodeParams): Observable<SubmitEcodeDataSate>
}
