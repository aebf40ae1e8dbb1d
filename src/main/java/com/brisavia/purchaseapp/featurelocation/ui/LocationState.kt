/*
 * Lists the states the presenter publishes for the location screen; each is a singleton object
 * except SuccessState, which carries the items.
 */
package com.brisavia.purchaseapp.featurelocation.ui

import app.base.UiMarker
import app.featurelocation.list.LocationItem

// States of the location list screen
sealed class LocationState : UiMarker {
    internal object InitialState : LocationState()
    internal object LoadingState : LocationState()
    internal class SuccessState(val locations: List<LocationItem>) : LocationState(){
        override fun toString(): String {
            return "SUCCESS(list=$locations)"
        }
        /**
         * Two SuccessStates are equal when their item lists are equal, so a reload with the same
         * items compares equal; the class check also rejects null and the other states.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (javaClass != other?.javaClass) {
                return false
            }
            val otherState: SuccessState = other as SuccessState
            return locations == otherState.locations
        }
        override fun hashCode(): Int {
            return locations.hashCode()
        }
    }
    internal object EmptyState : LocationState()
    internal object ErrorState : LocationState()
    internal object BranchSavedState : LocationState()
}
