/*
 * Converts wheel items one-to-one into exterior wheel detail inputs. It turns stored rim and tire
 * indexes into enums and the DOT code into a manufacture date.
 */
package inspection.mapper

import com.brisavia.purchaseapp.db.common.models.WheelRimType
import com.brisavia.purchaseapp.db.common.models.WheelTireType
import app.wheel.WheelItem
import com.apollographql.apollo3.api.Optional
import vehicle.VehicleExteriorWheelDetailArea
import vehicle.VehicleExteriorWheelDetailInput
import vehicle.VehicleExteriorWheelRimType
import vehicle.VehicleExteriorWheelType
import java.text.SimpleDateFormat
import java.util.Locale

class WheelMapper {
    companion object {
        fun mapWheels(data: List<WheelItem>): List<VehicleExteriorWheelDetailInput> {
            return data.map {
                // Rim and tire indexes are ordinals into WheelRimType and WheelTireType, whose
                // constant names serve as raw values. A negative index gives a null rim type or an
                // ALL_SEASON tire type, and an index past the end throws.
                VehicleExteriorWheelDetailInput(
                    profileDepth = Optional.Present(it.profileDepth.toString()),
                    area = VehicleExteriorWheelDetailArea.fromRawValue(it.velraVioArea),
                    rimType = Optional.Present(if (it.rimTypeIndex >= 0) VehicleExteriorWheelRimType.fromRawValue(
                        WheelRimType.values()[it.rimTypeIndex].name) else null),
                    tireType =Optional.Present( if (it.tireTypeIndex >=0 ) VehicleExteriorWheelType.fromRawValue(
                        WheelTireType.values()[it.tireTypeIndex].name) else VehicleExteriorWheelType.ALL_SEASON),
                    // A four-digit DOT value holds week and year of manufacture
                    manufactureDate = Optional.Present(
                        if (it.dotAvailabilityStatus==0 && it.displayableDOTValue.isNotEmpty() && it.displayableDOTValue.length == 4) {
                            try {
                                // The pattern wwyy reads week then two-digit year, so 2319 gives a
                                // day in week 23 of year 19, reformatted as yyyy-MM-dd. The
                                // century follows SimpleDateFormat's window and the day follows
                                // the default locale's week start.
                                SimpleDateFormat("wwyy", Locale.getDefault()).parse(it.displayableDOTValue)?.let { date->
                                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                                }
                            } catch (e: Exception) {
                                // Unparseable DOT text sends a null date, while dotNumber is still
                                // sent because it needs only status 0 and non-empty text.
                                null
                            }
                        } else null
                    ),
                    dotNumber = Optional.Present(
                        if (it.dotAvailabilityStatus==0 && it.displayableDOTValue.isNotEmpty()) it.displayableDOTValue else null)
                )
            }
        }
    }
}
