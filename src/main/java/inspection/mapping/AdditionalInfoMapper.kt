/*
 * Class with no members, held as the additionalInfoMapper field of InspectionMappers.
 */
package inspection.mapping

class AdditionalInfoMapper
