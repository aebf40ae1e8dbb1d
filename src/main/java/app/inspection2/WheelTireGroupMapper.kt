package app.inspection2

import com.brisavia.purchaseapp.db.common.models.WheelRimType
import com.brisavia.purchaseapp.db.common.models.WheelTireType
import app.vehicle.VehicleConditionBrakeFragment
import app.vehicle.VehicleFragment
import app.wheel.ExtraWheelEntity
import app.wheel.WheelEntity
import app.wheel.WheelItem

/**
 * Returns one entity per wheel set with at least one non-null wheel: WheelEntity for the primary
 * set, ExtraWheelEntity otherwise.
 */
object WheelTireGroupMapper : (
    Int,
    Long,
    VehicleFragment?,
    List<VehicleConditionBrakeFragment?>?
) -> ArrayList<Any> {
    override fun invoke(
        vinId: Int,
        purchaseId: Long,
        vehicle: VehicleFragment?,
        brakeList: List<VehicleConditionBrakeFragment?>?
    ): ArrayList<Any> {
        return arrayListOf<Any>().apply {
            vehicle?.exterior?.fragment?.wheelSets?.forEach { orientation ->
                val wheelTireItems = ArrayList<WheelItem>()
                // A null isPrimarySet counts as not primary, so the set becomes an
                // ExtraWheelEntity.
                val isPrimarySet =
                    orientation?.wheelSetFragment?.isPrimarySet
                orientation?.wheelSetFragment?.wheelDetails?.forEach {
                    // Null wheel entries are skipped without adding a WheelItem.
                    if (it == null) return@forEach

                    val vehicleWheel = it.detailFragment

                    // Brake data is matched to the wheel by its area
                    val wheelBrake =
                        brakeList?.firstOrNull { wheelBrake -> wheelBrake?.area?.rawValue == vehicleWheel?.area?.rawValue }

                    // -1 marks an absent depth, tire type or rim type; indexOfFirst also gives -1
                    // when a name has no match in the local enum, so the two cases read the same.
                    wheelTireItems.add(
                        WheelItem(
                            image = "",
                            orientation =
                            vehicleWheel?.area?.rawValue.orEmpty(),
                            wheelType = "",
                            wheelTireDepth = vehicleWheel?.profileDepth?.toInt() ?: -1,
                            tireType =
                            vehicleWheel?.tireType?.let { tireType ->
                                WheelTireType.values().indexOfFirst { wheelTireType ->
                                    wheelTireType.name == tireType.name
                                }
                            } ?: -1,
                            rimType = vehicleWheel?.rimType?.let { rimType ->
                                WheelRimType.values().indexOfFirst { wheelRimType ->
                                    wheelRimType.name == rimType.name
                                }
                            } ?: -1,
                            dotType = if (vehicleWheel?.dotNumber == null) 2 else 0,
                            brakeType = wheelBrake?.condition?.rawValue.orEmpty(),
                            brakeThickness = vehicleWheel?.dotNumber ?: "",
                        )
                    )
                }

                // Sets with no usable wheels add nothing to the result.
                if (wheelTireItems.isNotEmpty()) {
                    add(
                        if (isPrimarySet == true) {
                            WheelEntity(vinId, purchaseId, wheelTireItems)
                        } else {
                            ExtraWheelEntity(
                                vinId = vinId,
                                purchaseId = purchaseId,
                                wheels = wheelTireItems
                            )
                        }
                    )
                }
            }
        }
    }
}
