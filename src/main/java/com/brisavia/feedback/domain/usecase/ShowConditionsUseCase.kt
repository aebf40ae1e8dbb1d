/*
 * Decides whether feedback may be requested for an action by running gates in a fixed order: the
 * configuration exists and is enabled, the action exists and is enabled, the app version meets the
 * action's minimum, and the user role is supported. Only after these pass is the action counter
 * increased. The time-capping, counter-capping and already-submitted checks come after that, so a
 * call they reject is still counted. Each failing gate logs an error and returns false, and true
 * means every gate passed.
 */
package com.brisavia.feedback.domain.usecase

import android.util.Log
import com.brisavia.feedback.domain.api.ConfigurationManager
import com.brisavia.feedback.domain.api.FeedbackManager
import version.AppVersion

private const val TAG = "ShowConditionsUseCase"

internal class ShowConditionsUseCase(
    private val configurationManager: ConfigurationManager,
    private val feedbackManager: FeedbackManager
) {

    suspend fun run(actionId: String): Boolean {
        val config = feedbackManager.run {
            configurationManager.getConfiguration().also {
                if (it == null) {
                    Log.e(TAG, "In-app Feedback configuration is missing")
                    return false
                }
            }
        }
        // The null case has already returned above, so the safe call here only rejects a
        // configuration that is not enabled.
        if (config?.isEnabled != true) {
            Log.e(TAG, "Config is not enabled")
            return false
        }

        val action = config.getAction(actionId)
            ?: run {
                Log.e(TAG, "Action id: $actionId not found")
                return false
            }

        if (!action.isEnabled) {
            Log.e(TAG, "Config for actionId: $actionId is not enabled")
            return false
        }

        val currentAppVersion = feedbackManager.getAppVersion()
        // Only a strictly lower current version is rejected, so an app version equal to the
        // action's minimum passes under AppVersion ordering.
        if (AppVersion(currentAppVersion!!) < AppVersion(action.minAppVersion)
        ) {
            Log.e(
                TAG,
                "Feedback for action $actionId not supported for version${
                    AppVersion(
                        currentAppVersion
                    )
                }"
            )
            return false
        }

        if (!feedbackManager.isUserRoleSupported(action)) {
            Log.e(TAG, "User roles not supported for action $actionId")
            return false
        }

        feedbackManager.increaseActionCounter(actionId)

        if (!feedbackManager.checkTimeCapping(config.timeCappingHours)) {
            Log.e(TAG, "Time capping not satisfied for action $actionId")
            return false
        }

        if (!feedbackManager.checkActionCounterCapping(action)) {
            Log.e(TAG, "Counter capping not satisfied for action $actionId")
            return false
        }

        if (feedbackManager.isFeedbackSubmitted(actionId)) {
            Log.e(
                TAG,
                "Feedback action $actionId already shown for version ${
                    AppVersion(
                        currentAppVersion
                    )
                }"
            )
            return false
        }

        return true
    }
}
