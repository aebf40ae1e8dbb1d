/*
 * Defines the commands OverviewItemViewModel emits on its live state for the screen to act on. Two
 * of them carry an action that a non-saved data check held back: one runs it straight away, and
 * the other first shows a dialog for the trigger's current screen.
 */
package com.brisavia.purchaseapp.solrira.ui.item

import app.base.UiMarker
import overview.navigation.OverviewItemNavParams
import solrira.nonsaveddata.NonSavedDataScreen

sealed class OverviewItemNavAction : UiMarker {
    /**
     * Also serves as the initial state returned by OverviewItemViewModel.initialState.
     */
    object CloseScreenAction : OverviewItemNavAction()

    class NavigateWithParamsAction(
        val navParams: OverviewItemNavParams
    ) : OverviewItemNavAction()

    object DismissDialogAction : OverviewItemNavAction()

    class RUN_BLOCKED_ACTION(
        val runBlockedAction: () -> Unit
    ) : OverviewItemNavAction() {
        override fun toString(): String = "RUN_BLOCKED_ACTION(runBlockedAction=$runBlockedAction)"

        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RUN_BLOCKED_ACTION) return false
            // Equality follows the held function's own equals, which for a plain lambda is
            // identity, so wrappers of separately created lambdas are not equal.
            if (runBlockedAction != other.runBlockedAction) return false
            return true
        }

        override fun hashCode(): Int = runBlockedAction.hashCode()
    }

    class SHOW_NON_SAVED_DATA_DIALOG(
        val currentScreen: NonSavedDataScreen?,
        val runBlockedAction: () -> Unit
    ) : OverviewItemNavAction() {
        override fun toString(): String = "SHOW_NON_SAVED_DATA_DIALOG(currentScreen=$currentScreen, runBlockedAction=$runBlockedAction)"

        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SHOW_NON_SAVED_DATA_DIALOG) return false
            if (currentScreen != other.currentScreen) return false
            if (runBlockedAction != other.runBlockedAction) return false
            return true
        }

        /**
         * Hash is built from the same fields as equals with a multiplier of 31; a null screen
         * counts as 0.
         */
        override fun hashCode(): Int = (currentScreen?.hashCode() ?: 0) * 31 + runBlockedAction.hashCode()
    }
}
