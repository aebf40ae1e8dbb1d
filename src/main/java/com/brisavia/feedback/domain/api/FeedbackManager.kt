/*
 * Declares the internal suspending checks and records for feedback on each action id: action
 * lookup, time, counter and user-role capping, stored responses, counters and the last-feedback
 * timestamp.
 */
package com.brisavia.feedback.domain.api

import com.brisavia.feedback.domain.model.FeedbackAction
import com.brisavia.feedback.domain.model.FeedbackOption

internal interface FeedbackManager {
    suspend fun getAction(actionId: String): FeedbackAction?
    suspend fun onFeedbackShown(actionId: String)
    suspend fun isFeedbackSubmitted(actionId: String): Boolean
    suspend fun checkTimeCapping(timeCappingHours: Int): Boolean
    suspend fun checkActionCounterCapping(action: FeedbackAction): Boolean
    suspend fun storeFeedbackResponse(actionId: String, option: FeedbackOption)
    suspend fun increaseActionCounter(actionId: String)
    suspend fun setMaxActionCounter(actionId: String)
    suspend fun isUserRoleSupported(action: FeedbackAction): Boolean
    suspend fun clearLastFeedbackTimestamp()
    /**
     * Unlike every other member here, this is not suspending, and it may return null.
     */
    fun getAppVersion(): String?
}
