package app.user.data

import com.brisavia.purchaseapp.commondomain.api.MerchantScore

/**
 * What is stored about the logged-in user (UserSessionStore keeps it in SharedPreferences).
 */
interface UserStore {
    var email: String
    var firstName: String
    var lastName: String
    var uuid: String?
    var userRoles: Set<String>
    var clientType: UserRole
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

    fun getFullName(): String

    fun setMerchantScore(score: MerchantScore?)

    fun clearSession()

    fun getMerchantScore(): MerchantScore?

    /** The name MerchantScoreSyncer stores a fetched score under. */
    fun saveMerchantScore(score: MerchantScore?) = setMerchantScore(score)

    fun disableUnarchiveConfirmation()

    fun markUnarchiveHintShown()

    /** The value the net logger's supported users are matched against. */
    fun getLocale(): String
}
