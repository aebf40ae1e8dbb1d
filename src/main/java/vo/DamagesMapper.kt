/*
 * Converts a stored damage item into a GraphQL DamageInput. Area, part and type are resolved from
 * the value of the first element of each pair, and the damage images are mapped through the
 * injected VehicleImageMapper.
 */
package vo

import app.domain.ListMapper
import app.wheel.DamageItemEntity
import vehicle.DamageArea
import vehicle.DamageInput
import vehicle.VehicleDamagePart
import vehicle.VehicleDamageType
import inspection.mapper.VehicleImageMapper
import com.apollographql.apollo3.api.Optional as Optional2
import java.util.ArrayList

class DamagesMapper(private val vehicleImageMapper: VehicleImageMapper) :
    ListMapper<Any?, Any>() {
    
    override fun map(o: Any?): DamageInput {
        // The argument must be a DamageItemEntity; any other type makes this cast throw
        // ClassCastException.
        val data = o as DamageItemEntity
        
        // A raw value that fromRawValue cannot resolve leaves that field Absent. Severity is
        // always Absent, and the images are copied into an ArrayList before mapping.
        return DamageInput(
            area = DamageArea.fromRawValue(data.area.first.value)?.let { Optional2.Present(it) } ?: Optional2.Absent,
            severity = Optional2.Absent,
            images = Optional2.Present(vehicleImageMapper.mapToDomainList(ArrayList(data.damageImages))),
            part = VehicleDamagePart.fromRawValue(data.carPart.first.value)?.let { Optional2.Present(it) } ?: Optional2.Absent,
            type = VehicleDamageType.fromRawValue(data.damageType.first.value)?.let { Optional2.Present(it) } ?: Optional2.Absent,
            isAccidentReason = Optional2.Present(data.accidentReason),
        )
    }
}
