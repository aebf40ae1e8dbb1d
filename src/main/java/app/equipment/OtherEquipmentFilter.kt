package app.equipment

import app.carinfo.CarInfoItem
import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherEquipmentEntity

object OtherEquipmentFilter : (CarStatusOtherEquipmentEntity) -> List<CarInfoItem.CheckItem> {

    /**
     * Filter to show only sources "vin" and "ecode" with non-blank description.
     */
    override fun invoke(list: CarStatusOtherEquipmentEntity): List<CarInfoItem.CheckItem> {
        // Keeps only the "vin" and "ecode" sources; others are dropped even with a description.
        return list.equipments.filter {
            (it.source == "vin" || it.source == "ecode") // Only sources 'vin' and 'ecode'
                    && !it.description.isNullOrBlank() // Non-blank description
        }.map {
            // The fallback never applies because blank and null descriptions were filtered out
            // above.
            CarInfoItem.CheckItem(it.description ?: "")
        }
    }

}
