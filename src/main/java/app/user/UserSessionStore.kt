/*
 * Keeps the logged-in user's profile, tokens, roles and UI hint flags in one SharedPreferences
 * instance, each property delegating reads and writes to a preference wrapper bound to its key.
 * The direct editor calls in clearDeviceId, setMerchantScore and clearSession bypass those
 * wrappers and commit synchronously. clearSession must run while uuid is still stored, since it
 * copies uuid into deregisterUUID before removing the user keys. The merchant score is kept as
 * Gson JSON under its own key.
 */
package app.user

import android.content.SharedPreferences
import app.prefs.BooleanPreference
import app.prefs.LongPreference
import app.prefs.StringPreference as OptionalStringPreference
import app.preferences.StringPreference
import app.prefs.StringSetPreference
import app.prefs.ClientTypePreference
import app.user.data.UserStore
import app.user.data.UserRole
import com.brisavia.purchaseapp.commondomain.api.MerchantScore
import com.google.gson.Gson

class UserSessionStore(private val pref: SharedPreferences) : UserStore {

    override var email: String by StringPreference(pref, "LOGGED_IN_USER_EMAIL")

    override var firstName: String by StringPreference(pref, "userFirstName")

    override var lastName: String by StringPreference(pref, "userLastName")

    private var userName: String by StringPreference(pref, "LOGGED_IN_USER_NAME")

    override var uuid: String? by OptionalStringPreference(pref, "userUUID")

    override var userRoles: Set<String> by StringSetPreference(pref)

    override var clientType: UserRole by ClientTypePreference(pref)

    override var userId: Long by LongPreference(pref)

    override var accessToken: String? by OptionalStringPreference(pref, "userAccessTokenKey")

    override var refreshToken: String? by OptionalStringPreference(pref, "userRefreshTokenKey")

    override var inspectionTypesJson: String by StringPreference(pref, "userInspectionTypes")

    override var userState: String by StringPreference(pref, "userState")

    override var deregisterUUID: String? by OptionalStringPreference(pref, "KEY_DE_REGISTER_UUID")

    override var archiveHintShown: Boolean by BooleanPreference(pref, "archiveHintShown", false)

    override var archiveConfirmationEnabled: Boolean by BooleanPreference(pref, "archiveConfirmationEnabled", true)

    override var unarchiveHintShown: Boolean by BooleanPreference(pref, "unarchiveHintShown", false)

    override var unarchiveConfirmationEnabled: Boolean by BooleanPreference(pref, "unarchiveConfirmationEnabled", true)

    override var canSeeGalvaLioFilters: Boolean by BooleanPreference(pref, "canSeeGalvaLioFilters", true)

    /**
     * Removes the same key that deregisterUUID is bound to, so the id saved by clearSession is
     * discarded here.
     */
    override fun clearDeviceId() {
        val editor = pref.edit()
        editor.remove("KEY_DE_REGISTER_UUID")
        editor.commit()
    }

    override fun markArchiveHintShown() {
        archiveHintShown = true
    }

    override fun disableArchiveConfirmation() {
        archiveConfirmationEnabled = false
    }

    /**
     * Joins with a space and then trims, so a blank name part leaves no stray space: "Ann" and ""
     * give "Ann", and two blanks give an empty string.
     */
    override fun getFullName(): String {
        val first = firstName
        val last = lastName
        return "$first $last".trim()
    }

    /**
     * A null score deletes the key instead of storing JSON, so getMerchantScore then returns null.
     */
    override fun setMerchantScore(score: MerchantScore?) {
        val editor = pref.edit()
        if (score != null) {
            editor.putString("KEY_MERCHANT_SCORE", Gson().toJson(score))
        } else {
            editor.remove("KEY_MERCHANT_SCORE")
        }
        editor.commit()
    }

    /**
     * Removes per-user keys in one commit; email, merchant score, the deregister uuid and
     * canSeeGalvaLioFilters are not in this list and survive a logout.
     */
    override fun clearSession() {
        val prefs = pref
        // Must come before "userUUID" is removed below; read afterward, uuid would no longer hold
        // the id to carry over.
        deregisterUUID = uuid
        val editor = prefs.edit()
        editor.remove("LOGGED_IN_USER_NAME")
        editor.remove("userRoles")
        editor.remove("userIdKey")
        editor.remove("userAccessTokenKey")
        editor.remove("userRefreshTokenKey")
        editor.remove("userFirstName")
        editor.remove("userLastName")
        editor.remove("userClientType")
        editor.remove("userInspectionTypes")
        editor.remove("userUUID")
        // This key has no property in this class but is still cleared with the session.
        editor.remove("KEY_EVALUATION_SESSION_INSPECTION_ID")
        editor.remove("userState")
        editor.remove("archiveHintShown")
        editor.remove("archiveConfirmationEnabled")
        editor.remove("unarchiveHintShown")
        editor.remove("unarchiveConfirmationEnabled")
        // All sixteen removals are applied together in this one synchronous commit.
        editor.commit()
    }

    /**
     * A missing key yields null without touching Gson; otherwise the stored JSON is parsed with a
     * fresh Gson instance.
     */
    override fun getMerchantScore(): MerchantScore? {
        val json = pref.getString("KEY_MERCHANT_SCORE", null)
        return json?.let { Gson().fromJson(it, MerchantScore::class.java) }
    }

    override fun disableUnarchiveConfirmation() {
        unarchiveConfirmationEnabled = false
    }

    override fun markUnarchiveHintShown() {
        unarchiveHintShown = true
    }

    override fun getLocale(): String = email
}
