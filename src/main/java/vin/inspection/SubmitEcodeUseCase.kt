/*
 * Submits an e-code and emits the resulting inspection state as an Observable.
 */
package vin.inspection

import io.reactivex.Observable

interface SubmitEcodeUseCase {
    fun submitEcode(params: SubmitEcodeParams): Observable<SubmitEcodeDataSate>
}
