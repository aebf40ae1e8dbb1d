/*
 * Assembles the InspectionMutationMapper for Koin from sixteen dependencies: the section mappers,
 * the vehicle image holder and the analytics dependencies. Each one is resolved from the scope by
 * type with no qualifier. Every lookup runs before construction, and the constructor then takes
 * the values in its own order.
 */
package app.di20

import analytics2.AnalyticsDependencies
import itemmapping.AdditionalInfoMapper
import vo.DamagesMapper
import vo.InspectionItemMapper
import vo.PhotoListMapper
import itemmapping.ServiceMapper
import vo.VehicleImageHolder
import vo.VideoMapper
import kotlin.Function2
import inspection.sync2.InspectionMutationMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import inspection.mapper.AccidentMapper
import inspection.mapper.AttributeMapper
import inspection.mapper.CustomerMapper
import inspection.mapper.FlagsMapper
import inspection.mapper.OtherInfoMapper
import inspection.mapper.ReportMapper
import inspection.mapper.VehicleImageMapper
import inspection.mapper.WheelMapper

internal object WoAggregateDefinition : Function2<Scope, ParametersHolder, InspectionMutationMapper> {
	override fun invoke(scope: Scope, params: ParametersHolder): InspectionMutationMapper {
		val reportMapper: ReportMapper = scope.get()
		val vehicleImageMapper: VehicleImageMapper = scope.get()
		val videoMapper: VideoMapper = scope.get()
		// The import selects the itemmapping AdditionalInfoMapper, not the mapping class of the
		// same name built by XoDefaultDefinition. Changing the import would resolve a different
		// binding.
		val additionalInfoMapper: AdditionalInfoMapper = scope.get()
		val accidentMapper: AccidentMapper = scope.get()
		val damagesMapper: DamagesMapper = scope.get()
		val customerMapper: CustomerMapper = scope.get()
		val wheelMapper: WheelMapper = scope.get()
		val otherInfoMapper: OtherInfoMapper = scope.get()
		val attributeMapper: AttributeMapper = scope.get()
		val flagsMapper: FlagsMapper = scope.get()
		// This is the itemmapping ServiceMapper, built by UoWrapperDefinition with one argument,
		// not the no-argument mapping.ServiceMapper.
		val serviceMapper: ServiceMapper = scope.get()
		val photoListMapper: PhotoListMapper = scope.get()
		val inspectionItemMapper: InspectionItemMapper = scope.get()
		val vehicleImageHolder: VehicleImageHolder = scope.get()
		val analyticsDependencies: AnalyticsDependencies = scope.get()
		// Positional order matters here. The inspection item mapper goes ninth, before the other
		// info mapper, and the photo list mapper comes before the service mapper. Neither matches
		// the lookup order above.
		return InspectionMutationMapper(
			reportMapper,
			vehicleImageMapper,
			videoMapper,
			additionalInfoMapper,
			accidentMapper,
			damagesMapper,
			customerMapper,
			wheelMapper,
			inspectionItemMapper,
			otherInfoMapper,
			attributeMapper,
			flagsMapper,
			photoListMapper,
			serviceMapper,
			vehicleImageHolder,
			analyticsDependencies,
		)
	}
}
