package inspection.mapping

import inspection.mapper.VehicleImageMapper
import inspection.pi.AccidentMapper
import inspection.pi.ConditionsPiMapper
import vo.DamagesInputHolder
import inspection.pi.ReportTableParamsMapper

/**
 * Holds the mappers used for inspections.
 */
class InspectionMappers(
    val conditionsPiMapper: ConditionsPiMapper,
    val accidentPiMapper: AccidentMapper,
    val servicePiMapper: ServiceMapper,
    val additionalInfoMapper: AdditionalInfoMapper,
    val wheelItemMapper: WheelItemMapper,
    val damagesPiMapper: DamagesInputHolder,
    val vehicleImageMapper: VehicleImageMapper,
    val reportMapper: ReportTableParamsMapper
)
