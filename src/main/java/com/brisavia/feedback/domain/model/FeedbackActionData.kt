/*
 * Holds the stored state for one action, where a counter of -1 and a null previous feedback are
 * the defaults.
 */
package com.brisavia.feedback.domain.model

internal data class FeedbackActionData(
    val actionId: String,
    val actionCounter: Int = -1,
    val previousFeedback: FeedbackResponse? = null
)
