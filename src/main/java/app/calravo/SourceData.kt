/*
 * Pairs a stored car detail record with its equipment check items.
 */
package app.calravo

import app.carinfo.CarInfoItem
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity

data class SourceData(
    val carDetailEntity: CarDetailEntity,

    val equipments: List<CarInfoItem.CheckItem>,
)
