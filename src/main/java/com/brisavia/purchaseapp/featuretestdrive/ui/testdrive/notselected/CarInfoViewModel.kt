/*
 * Defines the screen states: fixed Initial and Failure objects and a Success that carries a
 * performed status.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notselected

import app.base.UiMarker
import app.testdrive.PerformedStatus

internal sealed class CarInfoViewModel : UiMarker {

    object Initial : CarInfoViewModel()
    object Failure : CarInfoViewModel()
    class Success(val status: PerformedStatus) : CarInfoViewModel() {
        override fun toString() = "SUCCESS(status=$status)"

        /**
         * Equality and hash use only status, so two Success instances with the same status are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false

            if (status != other.status) return false

            return true
        }

        override fun hashCode(): Int {
            return status.hashCode()
        }
    }
}
