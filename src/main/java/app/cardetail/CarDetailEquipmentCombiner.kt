package app.cardetail

import cardata.CarDetailWithEquipments
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import io.reactivex.functions.BiFunction

// combines a car detail with its list of equipments
class CarDetailEquipmentCombiner :
    BiFunction<Any?, Any?, Any?> {
    /**
     * Casts fail with ClassCastException on other types; the list element type is unchecked at
     * runtime.
     */
    override fun apply(t1: Any, t2: Any): Any {
        return CarDetailWithEquipments(t1 as CarDetailEntity, t2 as List<EquipmentListItemApiResponse>)
    }
}
