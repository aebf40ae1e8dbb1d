/*
 * Puts a separately loaded comment into a car detail by returning a copy whose comments field is
 * replaced; used as the zipper in CarInfoRepository.createCarInfo.
 */
package carinfo2

import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import io.reactivex.functions.BiFunction

class CarDetailCommentMerger : BiFunction<CarDetailEntity, String, CarDetailEntity> {
    override fun apply(carDetailEntity: CarDetailEntity, comment: String): CarDetailEntity =
        carDetailEntity.copy(comments = comment)
}
