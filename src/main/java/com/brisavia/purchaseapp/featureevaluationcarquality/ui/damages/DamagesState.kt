/*
 * Defines the states the damages screen shows: Loading as the starting state, Success carrying the
 * damage items, and Idle, which the reducer returns after it hands a command on.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.damages

import app.base.UiMarker
import damages.DamageItem

sealed class DamagesState : UiMarker {
    class Success(val list: List<DamageItem>) : DamagesState() {
        override fun toString(): String {
            return "SUCCESS(list=$list)"
        }

        /**
         * Two Success values are equal when their lists are equal, and hashCode uses the same list
         * so both agree.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            if (list != other.list) return false
            return true
        }

        override fun hashCode(): Int {
            return list.hashCode()
        }
    }

    object Loading : DamagesState()

    object Idle : DamagesState()
}
