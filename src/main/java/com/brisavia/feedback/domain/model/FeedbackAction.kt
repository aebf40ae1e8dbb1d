/*
 * Holds the settings for one action.
 */
package com.brisavia.feedback.domain.model

/**
 * Only the three dialog Tk strings are optional and default to null, so every other field must be
 * supplied.
 */
data class FeedbackAction(
    val actionId: String,
    val eventId: String,
    val questionTk: String,
    val dialogTitleTk: String? = null,
    val dialogSubtitleTk: String? = null,
    val dialogCommentSubtitleTk: String? = null,
    val minAppVersion: String,
    val isEnabled: Boolean,
    val actionCountCapping: Int,
    val requiredUserRoles: List<String>
)
