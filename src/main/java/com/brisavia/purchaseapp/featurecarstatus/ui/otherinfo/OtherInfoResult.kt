/*
 * Outcome of mapping a validated form: EmptyResult when nothing failed, or FailedResult holding
 * the items to show again.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo

import app.form.ValidationItemBase

internal sealed class OtherInfoResult {
    object EmptyResult : OtherInfoResult()
    data class FailedResult(
        val items: ArrayList<ValidationItemBase>
    ) : OtherInfoResult() {
        override fun toString(): String = "FAILED(items=$items)"
    }
}
