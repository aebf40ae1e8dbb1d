/*
 * Maps the generic car-status other-info entity into MsiOtherInfoInput, resolving exterior color
 * and upholstery to enums and wrapping the other columns as optionals. Both enum lookups run
 * before the input is built, so a bad color or upholstery aborts the whole mapping.
 */
package inspection.mapper

import app.domain.ListMapper
import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity
import com.brisavia.purchaseapp.featureevaluationinspectionsync.mapper.OtherInfoMapperException
import com.apollographql.apollo3.api.Optional
import vehicle.MsiOtherInfoInput
import vehicle.VehicleExteriorColor
import vehicle.VehicleInteriorUpholstery

class OtherInfoMapper : ListMapper<CarStatusOtherInfoEntity, MsiOtherInfoInput>() {
    override fun map(data: CarStatusOtherInfoEntity) = mapOtherInfo(data)
    companion object {
        // Boolean and count columns are always wrapped in Present, whatever their value, while
        // serviceNote, description and isConfirmed become Absent when null.
        fun mapOtherInfo(data: CarStatusOtherInfoEntity): MsiOtherInfoInput {
            // Exterior color comes from the remark column, matched exactly against enum constant
            // names; a null or unmatched remark throws OtherInfoMapperException.
            val exteriorColor = VehicleExteriorColor.values().find { it.name == data.remark }
                ?: throw OtherInfoMapperException("exteriorColor Field not provided!")
            // Upholstery comes from the reason column and throws the same way on a null or
            // unmatched value.
            val interiorUpholstery = VehicleInteriorUpholstery.values().find { it.name == data.reason }
                ?: throw OtherInfoMapperException("interiorUpholsteryColor Field not provided!")
            // Several fields are fed from generically named entity columns, such as isValid for
            // isMetallic and isReplaced for hasTuning, so that pairing must be kept. Tuning images
            // are always sent as an empty list.
            return MsiOtherInfoInput(
                exteriorColor = Optional.Present(exteriorColor),
                isMetallic = Optional.Present(data.isValid),
                isOriginalColor = Optional.Present(data.isApproved),
                upholstery = Optional.Present(interiorUpholstery),
                isUpholsteryOriginal = Optional.Present(data.isDamaged),
                keyCount = Optional.Present(data.counter),
                seatCount = Optional.Present(data.mileageGroup),
                hasTuning = Optional.Present(data.isReplaced),
                tuningImages = Optional.Present(listOf()),
                tuningNote = data.serviceNote?.let { Optional.Present(it) } ?: Optional.Absent,
                hasLpg = Optional.Present(data.isFlagged),
                lpgNote = data.description?.let { Optional.Present(it) } ?: Optional.Absent,
                hasChargingCables = data.isConfirmed?.let { Optional.Present(it) } ?: Optional.Absent
            )
        }
    }
}
