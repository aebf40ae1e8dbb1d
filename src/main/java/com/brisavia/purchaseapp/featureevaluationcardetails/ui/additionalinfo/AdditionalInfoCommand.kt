/*
 * Commands for the additional-info screen: a list update, a view-state reset, a confirmation
 * carrying items, and a request to add a document. Equality is written by hand: the two commands
 * that carry lists compare by their lists, and the two without a payload treat any instance of the
 * same class as equal.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import ui.items.Item

sealed class AdditionalInfoCommand {

    class UpdateList(data: ArrayList<Item>) : AdditionalInfoCommand() {
        /**
         * The incoming ArrayList is stored as a read-only List without copying, so later changes
         * to that ArrayList show through data and change equals and hashCode.
         */
        val data: List<Item> = data

        override fun toString(): String = "UpdateList(data=$data)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateList) return false
            return data == other.data
        }

        override fun hashCode(): Int = data.hashCode()
    }

    class SetViewState : AdditionalInfoCommand() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is SetViewState
        }

        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "SetViewState(viewState=null)"
    }

    class ConfirmAction(val list: List<Item>) : AdditionalInfoCommand() {
        override fun toString(): String = "Confirm(list=$list)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConfirmAction) return false
            return list == other.list
        }

        override fun hashCode(): Int = list.hashCode()
    }

    class AddNewDocument : AdditionalInfoCommand() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is AddNewDocument
        }

        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String =
            "AddNewDocument(userId=0, inspectionId=0, carPartTranslationKey=null)"
    }
}
