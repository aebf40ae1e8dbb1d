/*
 * Data-side states for the additional-info items: a loading marker, and a failure state that
 * carries the item list.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import ui.items.Item as AdditionalInfoItem

sealed class AdditionalInfoDataState {
    object LoadingDataState : AdditionalInfoDataState()
    data class FailedDataState(val items: ArrayList<AdditionalInfoItem>) : AdditionalInfoDataState() {

        /**
         * Prints as FAILED(items=...).
         */
        override fun toString(): String {
            return "FAILED(items=$items)"
        }
    }
}
