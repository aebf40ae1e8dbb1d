/*
 * Holds the global feedback settings together with the actions they cover.
 */
package com.brisavia.feedback.domain.model

data class FeedbackConfiguration(
    val isEnabled: Boolean,
    val timeCappingHours: Int,
    val dialogTitleTk: String,
    val dialogSubtitleTk: String,
    val dialogCommentSubtitleTk: String,
    val actionRateTk: String = "",
    val storeFeedbackLabel: String? = null,
    val actions: List<FeedbackAction>
) {
    /**
     * Scans the list in order and returns the first action whose id matches. With duplicate ids
     * the earlier entry wins, and it returns null when nothing matches.
     */
    fun getAction(actionId: String) = actions.firstOrNull { it.actionId == actionId }
}
