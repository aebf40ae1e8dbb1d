/*
 * Use case that gets the display name for a merchant inspection type by delegating to
 * InspectionTypeDataSource.getDisplayName and returns that result as is.
 */
package app.dorrirex

import app.usecase.SuspendFunction2
import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionTypeName
import evaluation2.InspectionTypeDataSource

class UserInspectionTypesUseCase(
    private val userInspectionTypesRepository: InspectionTypeDataSource
) : SuspendFunction2<MerchantInspectionTypeName, String?>() {

    override suspend fun produce(args: MerchantInspectionTypeName): String {
        return userInspectionTypesRepository.getDisplayName(args)
    }
}
