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
        fun mapOtherInfo(data: CarStatusOtherInfoEntity): MsiOtherInfoInput {
            // Colour and upholstery are stored in the remark and reason fields; a missing or
            // unknown name aborts the whole mapping.
            val exteriorColor = VehicleExteriorColor.values().find { it.name == data.remark }
                ?: throw OtherInfoMapperException("exteriorColor Field not provided!")
            val interiorUpholstery = VehicleInteriorUpholstery.values().find { it.name == data.reason }
                ?: throw OtherInfoMapperException("interiorUpholsteryColor Field not provided!")
            // Several fields are fed from generically named entity columns, such as isValid for
            // airConditioner and isReplaced for vin, so that pairing must be kept. License plates
            // are always sent as an empty list.
            return MsiOtherInfoInput(
                exteriorColor = Optional.Present(exteriorColor),
                airConditioner = Optional.Present(data.isValid),
                cruiseControl = Optional.Present(data.isApproved),
                interiorUpholstery = Optional.Present(interiorUpholstery),
                dashboardLight = Optional.Present(data.isDamaged),
                odoMeterReading = Optional.Present(data.counter),
                mileageDealerCore = Optional.Present(data.mileageGroup),
                vin = Optional.Present(data.isReplaced),
                licensePlate = Optional.Present(listOf()),
                serviceNote = data.serviceNote?.let { Optional.Present(it) } ?: Optional.Absent,
                isFlagged = Optional.Present(data.isFlagged),
                flaggingNote = data.description?.let { Optional.Present(it) } ?: Optional.Absent,
                chargingCableIncluded = data.isConfirmed?.let { Optional.Present(it) } ?: Optional.Absent
            )
        }
    }
}
