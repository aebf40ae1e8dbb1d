/*
 * Gathers eight mappers from the scope, each looked up by class with no qualifier, and hands them
 * to one InspectionMappers. Several parameter names differ from the class supplied:
 * conditionsPiMapper receives CarTypesMapper and accidentPiMapper receives CarConditionMapper.
 * Likewise, damagesPiMapper receives DamagesInputHolder and reportMapper receives
 * InteriorItemsMapper.
 */
package app.di20

import inspection.mapper.VehicleImageMapper
import inspection.mapping.AdditionalInfoMapper
import inspection.mapping.InspectionMappers
import inspection.mapping.ServiceMapper
import inspection.mapping.WheelItemMapper
import inspection.vehicle.CarConditionMapper
import inspection.vehicle.CarTypesMapper
import vo.DamagesInputHolder
import inspection.vehicle.InteriorItemsMapper
import org.koin.core.scope.Scope as Scope2
import org.koin.core.parameter.ParametersHolder

object InspectionMappersFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        // Named arguments are evaluated in the order written, so lookups run from CarTypesMapper
        // to InteriorItemsMapper and the first class that cannot be resolved stops construction.
        return InspectionMappers(conditionsPiMapper = scope.get(qualifier = null, clazz =
            CarTypesMapper::class), accidentPiMapper = scope.get(qualifier = null, clazz =
            CarConditionMapper::class), servicePiMapper = scope.get(qualifier = null, clazz =
            ServiceMapper::class), additionalInfoMapper = scope.get(qualifier = null, clazz
            = AdditionalInfoMapper::class), wheelItemMapper = scope.get(qualifier = null, clazz =
            WheelItemMapper::class), damagesPiMapper = scope.get(qualifier = null, clazz
            = DamagesInputHolder::class), vehicleImageMapper = scope.get(qualifier = null, clazz
            = VehicleImageMapper::class), reportMapper = scope.get(qualifier = null,
            clazz = InteriorItemsMapper::class))
    }
}
