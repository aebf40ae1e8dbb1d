package mapping

/**
 * The mappers that app/di20's XoDefaultDefinition and XoSimpleDefinition build with no arguments are the member-less ones of
 * inspection.mapping (InspectionMappers carries them); the vo mappers of the same names stand under itemmapping.
 */
typealias AdditionalInfoMapper = inspection.mapping.AdditionalInfoMapper

typealias ServiceMapper = inspection.mapping.ServiceMapper
