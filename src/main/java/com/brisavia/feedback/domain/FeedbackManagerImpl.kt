/*
 * Decides whether a feedback prompt may be shown and records the outcome, combining configuration,
 * per-action data kept in a repository, the user's metadata keys and the app version. Counter
 * changes all go through a read-copy-store helper, so an action without stored data starts from a
 * new FeedbackActionData. onFeedbackShown stamps the time and resets the counter to zero;
 * increaseActionCounter then counts up until the capping check passes.
 */
package com.brisavia.feedback.domain

import com.brisavia.feedback.domain.api.ConfigurationManager
import com.brisavia.feedback.domain.api.FeedbackManager
import com.brisavia.feedback.domain.api.FeedbackRepository
import com.brisavia.feedback.domain.model.FeedbackAction
import com.brisavia.feedback.domain.model.FeedbackActionData
import com.brisavia.feedback.domain.model.FeedbackOption
import com.brisavia.feedback.domain.model.FeedbackResponse
import app.callbacks3.UserMetaDataSource
import version.AppVersion

/**
 * currentTime is read only by checkTimeCapping.
 */
internal class FeedbackManagerImpl(
    private val configurationManager: ConfigurationManager,
    private val repository: FeedbackRepository,
    private val userRoleProvider: UserMetaDataSource,
    private val appVersion: String,
    private val currentTime: () -> Long = { System.currentTimeMillis() },
) : FeedbackManager {

    override suspend fun getAction(actionId: String): FeedbackAction? =
        configurationManager.getConfiguration()?.getAction(actionId)

    override suspend fun isUserRoleSupported(action: FeedbackAction): Boolean {
        val userRoles = userRoleProvider.getMetaDataKeys()
        // An action with no required roles is open to everyone; otherwise one shared key is
        // enough.
        return action.requiredUserRoles.isEmpty() ||
            action.requiredUserRoles.intersect(userRoles).isNotEmpty()
    }

    // A missing counter counts as -1 and is treated like one above the capping.
    override suspend fun checkActionCounterCapping(action: FeedbackAction): Boolean {
        val actionCounter = repository.getActionData(action.actionId)?.actionCounter ?: -1
        // The comparison is strict: with a capping of 5, a counter of 5 fails and 6 passes.
        return actionCounter < 0 || actionCounter > action.actionCountCapping
    }

    override suspend fun checkTimeCapping(maxHours: Int): Boolean {
        val lastTimestamp = repository.getLastFeedbackTimestamp() ?: -1L
        // A -1 timestamp, also written by clearLastFeedbackTimestamp, means no limit applies.
        return if (lastTimestamp == -1L) true
        else ((currentTime() - lastTimestamp) / 1000 / 60 / 60) >= maxHours
    }

    override suspend fun increaseActionCounter(actionId: String) {
        // Negative counters are left as they are rather than counted up.
        updateActionCounter(actionId) { if (it >= 0) it + 1 else it }
    }

    override suspend fun isFeedbackSubmitted(
        actionId: String,
    ): Boolean =
        repository.getActionData(actionId)?.previousFeedback
            ?.let { it.option != FeedbackOption.NEUTRAL && AppVersion(appVersion) <= AppVersion(it.appVersion) } ?: false

    override suspend fun storeFeedbackResponse(
        actionId: String,
        option: FeedbackOption,
    ) {
        val previousFeedback = FeedbackResponse(actionId, option, appVersion)
        // Existing counter data is kept; only the stored response is replaced.
        val updatedData = (repository.getActionData(previousFeedback.actionId)
            ?: FeedbackActionData(previousFeedback.actionId)).copy(previousFeedback = previousFeedback)
        repository.storeActionData(updatedData)
    }

    override fun getAppVersion(): String = appVersion

    override suspend fun clearLastFeedbackTimestamp() {
        repository.storeLastFeedbackTimestamp(-1)
    }

    override suspend fun onFeedbackShown(actionId: String) {
        updateLastFeedbackTimestamp()
        resetActionCounter(actionId)
    }

    override suspend fun setMaxActionCounter(actionId: String) {
        updateActionCounter(actionId, 1000)
    }

    private suspend fun updateLastFeedbackTimestamp() {
        repository.storeLastFeedbackTimestamp(System.currentTimeMillis())
    }

    private suspend fun resetActionCounter(actionId: String) {
        updateActionCounter(actionId, 0)
    }

    private suspend fun updateActionCounter(actionId: String, count: Int) {
        updateActionCounter(actionId) { count }
    }

    private suspend fun updateActionCounter(actionId: String, transform: (count: Int) -> Int) {
        val updatedData = (repository.getActionData(actionId)
            ?: FeedbackActionData(actionId)).let {
            // The transform gets the stored counter and its result replaces it.
            it.copy(actionCounter = transform(it.actionCounter))
        }
        repository.storeActionData(updatedData)
    }
}
