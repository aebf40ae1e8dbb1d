/*
 * Defines a closed set of screen events: singleton objects for user actions and status signals,
 * and data classes for events that carry values. Because the hierarchy is sealed, a `when` over
 * MerchantScoreEvent can be exhaustive without an else branch.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import app.base.UiMarker
import com.brisavia.purchaseapp.commondomain.api.MerchantScore
import session.AppInfo
import session.EvaluationError
import session.User

sealed class MerchantScoreEvent : UiMarker {
    object Submit : MerchantScoreEvent()

    object Back : MerchantScoreEvent()
    object Cancel : MerchantScoreEvent()
    object Confirm : MerchantScoreEvent()

    object Expand : MerchantScoreEvent()
    object Select : MerchantScoreEvent()

    /**
     * Carries the loaded data; merchantScore is nullable, so a handler must cope with a success
     * that has no score.
     */
    data class Success(
        val appInfo: AppInfo,
        val user: User,
        val merchantScore: MerchantScore?,
    ) : MerchantScoreEvent()

    object Loading : MerchantScoreEvent()

    data class EvaluationCheckError(
        val evaluationError: EvaluationError,
    ) : MerchantScoreEvent()

    object Retry : MerchantScoreEvent()

    data class HeaderChanged(
        val headerTranslationKey: String,
        val defaultFilters: Boolean,
    ) : MerchantScoreEvent()

    /**
     * Omitting the argument gives animated = true.
     */
    data class MenuClosed(val animated: Boolean = true) : MerchantScoreEvent()

    object Open : MerchantScoreEvent()
    object Close : MerchantScoreEvent()
    object ShareLogs : MerchantScoreEvent()
    object Refresh : MerchantScoreEvent()
    object Reset : MerchantScoreEvent()
    object Clear : MerchantScoreEvent()
}
