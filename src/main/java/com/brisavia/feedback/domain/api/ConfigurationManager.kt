/*
 * Declares suspending calls to initialize with an optional configuration and to read one back,
 * which may be null.
 */
package com.brisavia.feedback.domain.api

import com.brisavia.feedback.domain.model.FeedbackConfiguration

interface ConfigurationManager {
    suspend fun getConfiguration(): FeedbackConfiguration?
    suspend fun init(configuration: FeedbackConfiguration? = null)
}
