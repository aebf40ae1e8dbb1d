/*
 * Keeps the current evaluation's inspection id in shared preferences and combines it with the user
 * id from the user service into session parameters. saveInspectionId has to be called with a
 * positive id before getSessionParams, otherwise the default of -1 makes it throw.
 */
package app.util3

import android.content.SharedPreferences
import app.prefs.IntPreference
import app.user.data.UserService
import com.brisavia.purchaseapp.commonui.utils.InspectionIdIsNotAvailableException

class EvaluationSessionStorage(
    sharedPreferences: SharedPreferences,
    private val userSessionRepository: UserService
) {

    private var inspectionId: Int by IntPreference(
        preferences = sharedPreferences,
        key = KEY_EVALUATION_SESSION_INSPECTION_ID,
        defaultValue = -1
    )

    /**
     * Параметры сессии оценки.
     *
     * @throws InspectionIdIsNotAvailableException
     */
    fun getSessionParams(): EvaluationParams {
        // The value is read once into a local, so the check and the returned parameters use the
        // same preference read.
        val inspectionIdLocal = inspectionId
        if (inspectionIdLocal <= 0) {
            throw InspectionIdIsNotAvailableException()
        }

        val userIdLocal = userSessionRepository.getCurrentTime()
        if (userIdLocal <= 0) {
            userSessionRepository.openChannel("EvaluationSessionStorage: User ID is not available")
        }
        return EvaluationParams(userIdLocal, inspectionIdLocal)
    }

    fun saveInspectionId(id: Int) {
        inspectionId = id
    }

    companion object {
        private const val KEY_EVALUATION_SESSION_INSPECTION_ID = "KEY_EVALUATION_SESSION_INSPECTION_ID"
    }
}
