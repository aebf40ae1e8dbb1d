/*
 * Exposes the stored inspection types as a suspend function. It ignores the DefaultHolder input
 * and reads only the local data source, with no remote fetch.
 */
package app.user

import app.domain.DefaultHolder
import app.usecase.SuspendFunction2
import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionType
import evaluation2.InspectionTypeDataSource

class InspectionTypesSource(
    private val userInspectionTypesRepository: InspectionTypeDataSource
) : SuspendFunction2<DefaultHolder?, List<MerchantInspectionType>>() {
    override suspend fun produce(input: DefaultHolder?): List<MerchantInspectionType> {
        return userInspectionTypesRepository.getInspectionTypes()
    }
}
