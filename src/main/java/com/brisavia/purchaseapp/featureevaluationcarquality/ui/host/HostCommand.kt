/*
 * Commands a child screen sends to the tires-and-brakes host reducer: one asks for the item list
 * for an inspection and user, the other reports a chosen menu item. Both compare by value, so
 * equal commands are interchangeable as set members or map keys.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

sealed class HostCommand {

    class GetData(val inspectionId: Int, val userId: Long) : HostCommand() {

        override fun toString(): String {
            return "GetData(inspectionId=$inspectionId, userId=$userId)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetData) return false
            if (inspectionId != other.inspectionId) return false
            if (userId != other.userId) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines both ids in the usual way; for inspectionId 2 and userId 5 the hash is 31 *
            // 2 + 5 = 67.
            var result = inspectionId
            result = 31 * result + userId.hashCode()
            return result
        }
    }

    class OnMenuItemSelected(val item: EvaluationItem) : HostCommand() {


        override fun toString(): String {
            return "OnMenuItemSelected(item=$item)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnMenuItemSelected) return false

            if (item != other.item) return false

            return true
        }

        override fun hashCode(): Int {
            return item.hashCode()
        }
    }

}
