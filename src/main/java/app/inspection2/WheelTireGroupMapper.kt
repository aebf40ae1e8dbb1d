/*
 * Turns each wheel set of a vehicle's exterior into one sync entity holding a WheelItem for every
 * non-null wheel detail. Brake condition is joined to each wheel by matching area. A primary set
 * becomes a WheelEntity and any other set becomes an ExtraWheelEntity. A null vehicle or missing
 * wheel sets give an empty list.
 */
package app.inspection2

import com.brisavia.purchaseapp.db.common.models.WheelRimType
import com.brisavia.purchaseapp.db.common.models.WheelTireType
import app.vehicle.VehicleConditionBrakeFragment
import app.vehicle.VehicleFragment
import app.mediasync.SyncEntity
import app.wheel.ExtraWheelEntity
import app.wheel.WheelEntity
import app.wheel.WheelItem

/**
 * Implementing the function type lets callers invoke it as WheelTireGroupMapper(vinId, purchaseId,
 * vehicle, brakes).
 */
object WheelTireGroupMapper : (
    Int,
    Long,
    VehicleFragment?,
    List<VehicleConditionBrakeFragment?>?
) -> ArrayList<SyncEntity> {
    override fun invoke(
        vinId: Int,
        purchaseId: Long,
        vehicle: VehicleFragment?,
        brakeList: List<VehicleConditionBrakeFragment?>?
    ): ArrayList<SyncEntity> {
        return arrayListOf<SyncEntity>().apply {
            // isPrimarySet is nullable, and both null and false lead to an ExtraWheelEntity below.
            vehicle?.exterior?.vehicleExteriorFragment?.wheelSets?.forEach { orientation ->
                val wheelTireItems = ArrayList<WheelItem>()
                val isPrimarySet =
                    orientation?.vehicleExteriorWheelSetFragment?.isPrimarySet
                orientation?.vehicleExteriorWheelSetFragment?.wheelDetails?.forEach {
                    // A null detail is skipped, so a set made only of nulls produces no items.
                    if (it == null) return@forEach

                    val vehicleWheel = it.vehicleExteriorWheelDetailFragment

                    // Brake data is matched to the wheel by its area
                    val wheelBrake =
                        brakeList?.firstOrNull { wheelBrake -> wheelBrake?.area?.rawValue == vehicleWheel?.area?.rawValue }

                    // -1 marks a missing profile depth, tire type or rim type. The type indexes
                    // come from matching enum names against WheelTireType.values() and
                    // WheelRimType.values(), and a name with no match also gives -1 through
                    // indexOfFirst. toInt drops any fraction, so a depth of 4.7 becomes 4. With no
                    // DOT number, dotAvailabilityStatus is 2 and the displayed value is "";
                    // otherwise it is 0.
                    wheelTireItems.add(
                        WheelItem(
                            hash = "",
                            velraVioArea =
                            vehicleWheel?.area?.rawValue.orEmpty(),
                            wheelTypeTitle = "",
                            profileDepth = vehicleWheel?.profileDepth?.toInt() ?: -1,
                            tireTypeIndex =
                            vehicleWheel?.tireType?.let { tireType ->
                                WheelTireType.values().indexOfFirst { wheelTireType ->
                                    wheelTireType.name == tireType.name
                                }
                            } ?: -1,
                            rimTypeIndex = vehicleWheel?.rimType?.let { rimType ->
                                WheelRimType.values().indexOfFirst { wheelRimType ->
                                    wheelRimType.name == rimType.name
                                }
                            } ?: -1,
                            dotAvailabilityStatus = if (vehicleWheel?.dotNumber == null) 2 else 0,
                            brake = wheelBrake?.condition?.rawValue.orEmpty(),
                            displayableDOTValue = vehicleWheel?.dotNumber ?: "",
                        )
                    )
                }

                // Sets that yielded no items add nothing, so the result can be shorter than the
                // number of wheel sets.
                if (wheelTireItems.isNotEmpty()) {
                    add(
                        if (isPrimarySet == true) {
                            WheelEntity(vinId, purchaseId, wheelTireItems)
                        } else {
                            ExtraWheelEntity(
                                id = vinId,
                                userId = purchaseId,
                                items = wheelTireItems
                            )
                        }
                    )
                }
            }
        }
    }
}
