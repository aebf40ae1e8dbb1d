/*
 * Builds one BrakeConditionInput per wheel of a WheelEntity, in wheel order, from each wheel's raw
 * area and brake strings.
 */
package vo

import app.domain.ListMapper
import app.wheel.WheelEntity
import vehicle.BrakeCondition
import vehicle.BrakeConditionInput
import vehicle.BrakeLocation
import com.apollographql.apollo3.api.Optional as Optional2
import java.util.ArrayList

class InspectionItemMapper : ListMapper<Any?, Any>() {
    
    companion object {
        /**
         * The area result from fromRawValue is passed as is, while a brake condition that cannot
         * be resolved becomes Absent. An empty wheel list gives an empty result.
         */
        fun toInspectionItems(data: WheelEntity): ArrayList<BrakeConditionInput> {
            val items = ArrayList<BrakeConditionInput>()
            
            data.wheels.forEach { wheel ->
                items.add(
                    BrakeConditionInput(
                        area = BrakeLocation.fromRawValue(wheel.velraVioArea),
                        condition = BrakeCondition.fromRawValue(wheel.brake)?.let { Optional2.Present(it) } ?: Optional2.Absent
                    )
                )
            }
            
            return items
        }
    }
    
    override fun map(o: Any?): ArrayList<BrakeConditionInput> {
        // Any argument that is not a WheelEntity fails this cast.
        val data = o as WheelEntity
        return toInspectionItems(data)
    }
}
