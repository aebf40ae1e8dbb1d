/*
 * Defines the states the equipment screen renders: initial, loading, the loaded rows, a validation
 * error, idle and a no-op. Every state is Serializable, so a SuccessState can be stored in a
 * SavedStateHandle and read back from it.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.equipment

import app.base.UiMarker
import equipment.EquipmentItem
import java.io.Serializable

sealed class EquipmentState2 : UiMarker, Serializable {

    object LoadingState : EquipmentState2()

    data class SuccessState(
        val list: List<EquipmentItem>,
    ) : EquipmentState2() {

        /** The rows, under the name the screen reads them by. */
        val items: List<EquipmentItem> get() = list

        override fun toString(): String {
            return "SUCCESS(list=$list)"
        }
    }

    object InitialState : EquipmentState2()

    class ValidationErrorState(
        val items: List<EquipmentItem>
    ): EquipmentState2() {
        /**
         * This key is fixed for every instance, so two errors differ only by their items.
         */
        val translationKey : String = "fields_validation_error"

        override fun toString(): String {
            return "VALIDATION_ERROR(translationKey=$translationKey, items=${items})"
        }

        /**
         * This is not a data class, so equality is written by hand: two errors are equal when
         * their key and item lists are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ValidationErrorState) return false

            if (translationKey != other.translationKey) return false
            if (items != other.items) return false

            return true
        }

        override fun hashCode(): Int {
            var result = translationKey.hashCode()
            result = 31 * result + items.hashCode()
            return result
        }
    }

    object IdleState : EquipmentState2()

    /** Shown after a validation error has been shown once, so that rendering it again changes nothing. */
    object NoOpState : EquipmentState2()
}
