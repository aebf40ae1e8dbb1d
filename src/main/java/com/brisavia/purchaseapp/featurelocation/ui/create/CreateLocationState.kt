/*
 * A sealed set of states for the create-location screen, serializable so they can be kept across
 * process restarts; the view model starts in InitialState and replaces it with a saved
 * RestoreState read under "PREV_STATE".
 */
package com.brisavia.purchaseapp.featurelocation.ui.create

import app.base.UiMarker
import app.model.contact.FormField
import java.io.Serializable

/**
 * Represents the state of create location on UI.
 */
sealed class CreateLocationState : UiMarker, Serializable {

    object LoadingState : CreateLocationState()

    object FailureState : CreateLocationState()

    /**
     * toString is overridden to a fixed upper-case tag followed by the list.
     */
    data class SuccessState(val list: List<FormField>) : CreateLocationState() {
        override fun toString(): String = "SUCCESS(list=$list)"
    }

    object InitialState : CreateLocationState()

    object IdleState : CreateLocationState()

    object EmptyState : CreateLocationState()

    data class ValidationFailedState(val list: List<FormField>) : CreateLocationState() {
        override fun toString(): String = "VALIDATION_FAILED(list=$list)"
    }

    object DismissedState : CreateLocationState()

    /**
     * Unlike the other list states, entries here may be null.
     */
    data class RestoreState(val list: List<FormField?>) : CreateLocationState() {
        override fun toString(): String = "RESTORE(list=$list)"
    }
}
