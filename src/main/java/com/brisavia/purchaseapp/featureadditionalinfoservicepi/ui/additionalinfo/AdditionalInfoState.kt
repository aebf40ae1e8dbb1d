/*
 * Represents additional-info screen state as a closed set: either Empty, or Failed holding its
 * items.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import app.additionalinfo.AdditionalInfoItem

sealed class AdditionalInfoState {

    object Empty: AdditionalInfoState()

    data class Failed(val items: List<AdditionalInfoItem>) : AdditionalInfoState() {
        /**
         * Prints the label as FAILED instead of the data-class default.
         */
        override fun toString(): String {
            return "FAILED(items=$items)"
        }
    }
}
