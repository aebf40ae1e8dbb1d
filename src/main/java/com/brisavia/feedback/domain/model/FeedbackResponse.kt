/*
 * Pairs a chosen option with its action id and an app version string.
 */
package com.brisavia.feedback.domain.model

data class FeedbackResponse(val actionId: String, val option: FeedbackOption, val appVersion: String)
