/*
 * Declares the additional-info data operations for car details: checking params, looking up a date
 * range, saving, deleting, and reading an entity by inspection and item ids. Results come back as
 * RxJava Maybe and Observable.
 */
package cardetails.state

import app.inspection5.AdditionalInfoSaveParams
import app.inspection5.CarDetailsAdditionalInfoParams
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import io.reactivex.Maybe
import io.reactivex.Observable

interface AdditionalInfoRepository {
    fun isValid(params: CarDetailsAdditionalInfoParams): Boolean

    fun observeDateRange(params: CarDetailsAdditionalInfoParams): Maybe<Pair<String, String>>

    fun save(params: AdditionalInfoSaveParams)

    fun delete(params: AdditionalInfoSaveParams)

    fun getAdditionalInfo(
        inspectionId: Int,
        inspectionItemId: Long
    ): Observable<AdditionalInfoEntity>
}
