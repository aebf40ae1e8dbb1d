package inspection.vehicle

/*
 * The PI mappers under the names that di20's AppModules and InspectionMappersFactory give them: the factory passes
 * them to InspectionMappers in the places of its conditions, accident and report mappers.
 */
typealias CarTypesMapper = inspection.pi.ConditionsPiMapper
typealias CarConditionMapper = inspection.pi.AccidentMapper
typealias InteriorItemsMapper = inspection.pi.ReportTableParamsMapper

/** What app.di20's VehicleCountryMapperFactory builds from the image and country mappers; nothing reads it. */
class VehicleCountryMapper(val vehicleImageFunction: inspection.mapper.VehicleImageMapper, val countryReference: vo.CountryMapper)
