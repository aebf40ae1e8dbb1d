/*
 * Supplies a configuration asynchronously, where the Result keeps a failure apart from a
 * successful null.
 */
package com.brisavia.feedback.domain.api

import com.brisavia.feedback.domain.model.FeedbackConfiguration

interface ConfigurationProvider {
    suspend fun get(): Result<FeedbackConfiguration?>
}
