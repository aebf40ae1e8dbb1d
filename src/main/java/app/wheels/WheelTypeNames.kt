package app.wheels

import com.brisavia.purchaseapp.db.common.models.WheelRimType
import com.brisavia.purchaseapp.db.common.models.WheelTireType

// The tire and rim types' translation keys and stored values, under the names WheelOptionLists calls: the value is the
// type's name (the API's VehicleExteriorWheelType/VehicleExteriorWheelRimType), the key the tires-and-brakes key of it.
fun WheelTireType.translationKey() = "tiresAndBrakes_tireType_$name"

fun WheelTireType.value() = name

fun WheelRimType.translationKey() = "tiresAndBrakes_rimType_$name"

fun WheelRimType.value() = name
