/*
 * Exposes one InspectionTypeDataSource as a public property, with no other behaviour.
 */
package summary2

import evaluation2.InspectionTypeDataSource

class UserInspectionTypesHolder(
    val userInspectionTypesRepository: InspectionTypeDataSource,
)
