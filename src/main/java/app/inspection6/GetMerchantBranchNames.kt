package app.inspection6

import app.user.data.UserRole
import app.user.data.UserStore

/**
 * The names GetMerchantBranchUseCase calls. The user's role is the stored client type, as
 * UserService.getRole gives it (PurchaseUserSessionRepository reads clientType).
 */
internal fun UserStore.getRole(): UserRole = clientType

