/*
 * Defines the UI states the car pictures host emits: loaded and restored step lists, the
 * non-saved-data dialog and run steps, idle and reset, and item selection.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.host

import app.base.UiMarker
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import solrira.nonsaveddata.NonSavedDataScreen
import java.io.Serializable

/**
 * Serializable lets Success be written to SavedStateHandle under PREV_STATE and read back after
 * the view model is recreated.
 */
sealed class HostAction : UiMarker, Serializable {
    data class Success(val list: List<EvaluationItem>, val nextDestination: EvaluationItem?) :
        HostAction() {
        override fun toString(): String = "SUCCESS(list=$list, nextDestination=$nextDestination)"
    }

    data class ShowNonSavedDataDialog(
        val currentScreen: NonSavedDataScreen?,
        val runBlockedAction: () -> Unit,
    ) : HostAction() {
        override fun toString(): String =
            "SHOW_NON_SAVED_DATA_DIALOG(currentScreen=$currentScreen, runBlockedAction=$runBlockedAction)"
    }

    data class RunBlockedAction(val runBlockedAction: () -> Unit) : HostAction() {
        override fun toString(): String = "RUN_BLOCKED_ACTION(runBlockedAction=$runBlockedAction)"
    }

    object Idle : HostAction()

    object Reset : HostAction()

    data class ItemSelected(val item: EvaluationItem) : HostAction() {
        override fun toString(): String = "ON_ITEM_SELECTED(item=$item)"
    }

    /**
     * Built at view model construction from a saved Success, with the same list and next
     * destination.
     */
    data class RestoreState(
        val evaluationList: List<EvaluationItem>, var nextDestination: EvaluationItem?
    ) : HostAction() {
        override fun toString(): String =
            "RESTORE_STATE(evaluationList=$evaluationList, nextDestination=$nextDestination)"
    }
}
