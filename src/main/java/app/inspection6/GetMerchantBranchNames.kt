package app.inspection6

import additionalinfo.api.AdditionalInfoDataSource
import app.user.data.UserRole
import app.user.data.UserStore
import branch.Branch
import kotlinx.coroutines.flow.Flow

/**
 * The names GetMerchantBranchUseCase calls. The user's role is the stored client type, as
 * UserService.getRole gives it (PurchaseUserSessionRepository reads clientType).
 */
internal fun UserStore.getRole(): UserRole = clientType

/**
 * The branch flow under the argument name the use case passes; the data source's observeItem
 * gives it (its implementation, InspectionRepositoryImpl, observes a Branch?).
 */
@Suppress("UNCHECKED_CAST")
internal fun AdditionalInfoDataSource.observeItem(id: Int): Flow<Branch?> = observeItem(id) as Flow<Branch?>
