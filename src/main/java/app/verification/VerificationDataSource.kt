/*
 * Declares loading car info as an Observable of unspecified item type, and saving a verification,
 * which returns nothing.
 */
package app.verification

import com.brisavia.purchaseapp.featureevaluation.api.CarInfoParams
import io.reactivex.Observable

interface VerificationDataSource {

    fun loadCarInfo(carInfoParams: CarInfoParams): Observable<*>

    fun saveVerification(params: SaveVerificationParams)

}
