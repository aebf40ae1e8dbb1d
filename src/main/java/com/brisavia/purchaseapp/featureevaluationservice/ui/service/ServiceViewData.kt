/*
 * Wraps a ServiceItem for display and uses the item's translationKey as its key.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import inspection3.ServiceItem

sealed class ServiceViewData(val key: String) {
    data class ServiceViewItem(val item: ServiceItem): ServiceViewData(item.translationKey) {
        /**
         * Equality and hashCode look only at the key. Two wrappers whose items share a
         * translationKey are therefore equal and hash alike, even when the rest of the items
         * differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as ServiceViewData
            if (item.translationKey != other.key) return false
            return true
        }

        override fun hashCode(): Int = key.hashCode()
    }
}
