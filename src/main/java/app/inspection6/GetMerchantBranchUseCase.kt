/*
 * Exposes a branch stream only to merchant users. For MERCHANT, produce returns the data source's
 * observation of the branch with the given id. Any other role gets an empty flow that completes
 * without emitting.
 */
package app.inspection6

import additionalinfo.api.AdditionalInfoDataSource
import app.user.data.UserRole
import app.user.data.UserStore
import app.usecase.ParamSuspendProducer
import branch.Branch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class GetMerchantBranchUseCase(
    private val repository: AdditionalInfoDataSource,
    private val userMetaDataRepository: UserStore,
) : ParamSuspendProducer<Int, Flow<Branch?>>() {
    override suspend fun produce(
        param: Int,
    ): Flow<Branch?> =
        if (userMetaDataRepository.getRole() == UserRole.MERCHANT) {
            repository.observeItem(id = param)
        } else {
            emptyFlow()
        }
}
