/*
 * Answers role questions by checking role strings held in the stored user metadata.
 */
package app.user

import app.user.data.UserStore
import app.user.data.UserRole

class UserRoleChecker(val userMetaDataRepository: UserStore) {

    /**
     * Admins are always excluded, even when they hold the merchant role; anyone else qualifies
     * with either ROLE_CUSTOM_AUCTION_MERCHANT or the remarketing dashboard role.
     */
    fun isCustomAuctionMerchant(): Boolean {
        return userMetaDataRepository.clientType != UserRole.ADMIN && (userMetaDataRepository.userRoles
            .contains("ROLE_CUSTOM_AUCTION_MERCHANT") || hasRemarketingDashboard())
    }

    fun isCustomAuctionDecisionMaker(): Boolean {
        return userMetaDataRepository.userRoles.contains("ROLE_CUSTOM_AUCTION_DECISION_MAKER")
    }

    fun hasRemarketingDashboard(): Boolean {
        return userMetaDataRepository.userRoles.contains("ROLE_REMARKETING_DASHBOARD")
    }

    fun isZrtDecisionMaker(): Boolean {
        return userMetaDataRepository.userRoles.contains("ROLE_ZRT_DECISION_MAKER")
    }
}
