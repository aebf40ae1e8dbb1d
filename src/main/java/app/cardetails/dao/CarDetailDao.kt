/*
 * Declares stored access to car-detail and additional-info entities, each keyed by an inspection
 * id and user id pair. Car details can be fetched by a suspend call, read as nullable, inserted,
 * deleted, or observed as a Maybe, which emits at most once, or as an Observable, which can emit
 * repeatedly. Additional info offers get, insert, delete and Maybe observation only.
 */
package app.cardetails.dao

import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import io.reactivex.Maybe
import io.reactivex.Observable

abstract interface CarDetailDao {
    abstract fun deleteCarDetail(inspectionId: Int, userId: Long): Unit

    /**
     * Suspends and returns a non-null entity, unlike getCarDetail's plain nullable read.
     */
    abstract suspend fun fetchCarDetail(
        inspectionId: Int,
        userId: Long
    ): CarDetailEntity

    abstract fun getCarDetail(inspectionId: Int, userId: Long): CarDetailEntity?

    abstract fun insertCarDetail(entity: CarDetailEntity): Unit

    abstract fun observeCarDetail(
        inspectionId: Int,
        userId: Long
    ): Maybe<CarDetailEntity?>

    abstract fun observeCarDetailRecord(
        inspectionId: Int,
        userId: Long
    ): Observable<CarDetailEntity?>

    abstract fun deleteAdditionalInfo(inspectionId: Int, userId: Long): Unit

    abstract fun getAdditionalInfo(inspectionId: Int, userId: Long): AdditionalInfoEntity?

    abstract fun insertAdditionalInfo(entity: AdditionalInfoEntity): Unit

    abstract fun observeAdditionalInfo(
        inspectionId: Int,
        userId: Long
    ): Maybe<AdditionalInfoEntity?>
}
