/*
 * Lists the states of the wheels screen. The five singleton states compare by identity, while
 * Success and ValidationError carry wheel lists and override equals, hashCode and toString, so two
 * instances holding equal lists compare equal.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import app.base.UiMarker
import app.wheel2.Wheel

sealed class WheelsState : UiMarker {
    object Idle : WheelsState()
    object Loading : WheelsState()
    object Empty : WheelsState()
    object Ready : WheelsState()
    object Closed : WheelsState()

    class Success(val wheels: List<Wheel>) : WheelsState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            return wheels == other.wheels
        }

        override fun hashCode(): Int {
            return wheels.hashCode()
        }

        override fun toString(): String {
            return "SUCCESS(wheels=$wheels)"
        }
    }

    class ValidationError(val items: List<Wheel>) : WheelsState() {
        /**
         * Every instance holds this same fixed text, so the error check in equals never tells two
         * instances apart and equality comes down to items.
         */
        val error = "fields_validation_error"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ValidationError) return false

            if (error != other.error) return false
            return items == other.items
        }

        override fun hashCode(): Int {
            var result = error.hashCode()
            // Multiplying by 31 before adding mixes both fields, keeping hashCode consistent with
            // equals.
            result = 31 * result + items.hashCode()
            return result
        }

        override fun toString(): String {
            return "VALIDATION_ERROR(error=$error, items=$items)"
        }

    }
}
