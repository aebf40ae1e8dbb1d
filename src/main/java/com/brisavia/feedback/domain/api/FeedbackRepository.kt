/*
 * Declares internal suspending storage for three kinds of state: the whole nullable configuration,
 * per-action data keyed by action id, and one last-feedback timestamp.
 */
package com.brisavia.feedback.domain.api

import com.brisavia.feedback.domain.model.FeedbackActionData
import com.brisavia.feedback.domain.model.FeedbackConfiguration

internal interface FeedbackRepository {
    suspend fun storeConfiguration(configuration: FeedbackConfiguration?)
    suspend fun getConfiguration(): FeedbackConfiguration?
    suspend fun getActionData(actionId: String): FeedbackActionData?
    suspend fun storeActionData(data: FeedbackActionData)
    suspend fun getLastFeedbackTimestamp(): Long?
    suspend fun storeLastFeedbackTimestamp(timestamp: Long)
}
