/*
 * Defines each state the host screen can show, from loading through loaded pages, the unsaved-data
 * dialog and running a blocked action. The states are Serializable, so a loaded Success can be
 * kept in a SavedStateHandle and read back as Restore after the process is rebuilt. Each class
 * with data compares by value. The states that carry a lambda compare their functions by
 * reference, so two states built from different lambdas are never equal.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import app.base.UiMarker
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import solrira.nonsaveddata.NonSavedDataScreen
import java.io.Serializable

sealed class HostState : UiMarker, Serializable {

    object Loading : HostState()

    /**
     * A finished load: the pages to list and the page to open next, which may be null.
     */
    class Success(
        val list: List<EvaluationItem>,
        val nextDestination: EvaluationItem?
    ) : HostState() {

        override fun toString(): String {
            return "SUCCESS(list=$list, nextDestination=$nextDestination)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false

            if (list != other.list) return false
            if (nextDestination != other.nextDestination) return false

            return true
        }

        override fun hashCode(): Int {
            var result = list.hashCode()
            // A null nextDestination adds 0, so for a list hashing to 3 the result is 31 * 3 = 93.
            result = 31 * result + (nextDestination?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Asks the user about unsaved data before the blocked action runs; currentScreen may be null.
     */
    class ShowNonSavedDataDialog(
        val currentScreen: NonSavedDataScreen?,
        val runBlockedAction: () -> Unit
    ) : HostState() {

        override fun toString(): String {
            return "SHOW_NON_SAVED_DATA_DIALOG(currentScreen=$currentScreen, runBlockedAction=$runBlockedAction)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowNonSavedDataDialog) return false

            if (currentScreen != other.currentScreen) return false
            if (runBlockedAction != other.runBlockedAction) return false

            return true
        }

        override fun hashCode(): Int {
            var result = currentScreen?.hashCode() ?: 0
            result = 31 * result + runBlockedAction.hashCode()
            return result
        }
    }

    /**
     * Tells the host to run the action once a check no longer blocks it.
     */
    class RunBlockedAction(val runBlockedAction: () -> Unit) : HostState() {

        override fun toString(): String {
            return "RUN_BLOCKED_ACTION(runBlockedAction=$runBlockedAction)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RunBlockedAction) return false

            if (runBlockedAction != other.runBlockedAction) return false

            return true
        }

        override fun hashCode(): Int {
            return runBlockedAction.hashCode()
        }
    }

    /**
     * Holds the same data as Success, but is emitted when the host rebuilds from a saved Success
     * rather than from a fresh load.
     */
    class Restore(
        val list: List<EvaluationItem>,
        val nextDestination: EvaluationItem?
    )  : HostState() {

        override fun toString(): String {
            return "RESTORE_STATE(list=$list, nextDestination=$nextDestination)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Restore) return false

            if (list != other.list) return false
            if (nextDestination != other.nextDestination) return false

            return true
        }

        override fun hashCode(): Int {
            var result = list.hashCode()
            result = 31 * result + (nextDestination?.hashCode() ?: 0)
            return result
        }
    }

    class ItemSelected(
        val item: EvaluationItem
    ) : HostState() {

        override fun toString(): String {
            return "ON_ITEM_SELECTED(item=$item)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ItemSelected) return false

            if (item != other.item) return false

            return true
        }

        override fun hashCode(): Int {
            return item.hashCode()
        }
    }

    /**
     * Returned for a data request, whose result arrives later as Success through the view model.
     */
    object NoChange : HostState()

}
