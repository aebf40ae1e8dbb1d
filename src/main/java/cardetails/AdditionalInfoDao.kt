package cardetails

import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import io.reactivex.Maybe

/**
 * Room DAO of the additional car details (car_details_additional), as its generated
 * app.cardetails.dao.AdditionalInfoDao_Impl implements it.
 */
interface AdditionalInfoDao {
    fun observeAdditionalInfo(id: Int, userId: Long): Maybe<AdditionalInfoEntity>
}
