package app.user.data

import com.brisavia.purchaseapp.account.UserType
import com.brisavia.purchaseapp.commondomain.api.MerchantScore

/**
 * The signed-in user's stored data: who they are, their tokens and roles, and the hints and
 * confirmations they have seen. app.user.UserSessionStore keeps it in shared preferences.
 */
interface UserStore {
    var email: String
    var firstName: String
    var lastName: String
    var uuid: String?
    var userRoles: Set<String>
    var clientType: UserType
    var userId: Long
    var accessToken: String?
    var refreshToken: String?
    var inspectionTypesJson: String
    var userState: String
    var deregisterUUID: String?
    var archiveHintShown: Boolean
    var archiveConfirmationEnabled: Boolean
    var unarchiveHintShown: Boolean
    var unarchiveConfirmationEnabled: Boolean
    var canSeeGalvaLioFilters: Boolean

    fun clearDeviceId()

    fun markArchiveHintShown()

    fun disableArchiveConfirmation()

    fun markUnarchiveHintShown()

    fun disableUnarchiveConfirmation()

    fun getFullName(): String

    fun getMerchantScore(): MerchantScore?

    fun setMerchantScore(score: MerchantScore?)

    fun clearSession()
}
