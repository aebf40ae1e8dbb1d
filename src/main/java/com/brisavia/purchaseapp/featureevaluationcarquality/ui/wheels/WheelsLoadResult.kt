/*
 * Two load outcomes: Empty, or Failed carrying wheels. Failed bases equality and hash code on its
 * items list alone, so failures with equal lists compare equal.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import app.wheel2.Wheel

sealed class WheelsLoadResult {
    object Empty : WheelsLoadResult()

    class Failed(
        val items: List<Wheel>,
    ) : WheelsLoadResult() {
        override fun toString(): String = "FAILED(items=$items)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failed) return false
            if (items != other.items) return false
            return true
        }

        override fun hashCode(): Int = items.hashCode()
    }
}
