/*
 * Sets the car image of a CarInfoData to the URL of the last front-left picture, mutating and
 * returning the passed instance.
 */
package app.evaluation.sync

import app.vehicle.entity.ElbeVoEntity
import com.brisavia.purchaseapp.commondomain.api.VehicleImageArea
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import io.reactivex.functions.BiFunction

class CarPictureCombiner : BiFunction<CarInfoData, ElbeVoEntity, CarInfoData> {
    override fun apply(carInfoData: CarInfoData, carPicture: ElbeVoEntity): CarInfoData {
        val carImage = carPicture.elbeVo.findLast {
            it.imageArea == VehicleImageArea.FRONT_LEFT.name
        }?.imageUrl

        // With no front-left picture this writes null over any earlier image.
        carInfoData.carImage = carImage
        return carInfoData
    }
}
