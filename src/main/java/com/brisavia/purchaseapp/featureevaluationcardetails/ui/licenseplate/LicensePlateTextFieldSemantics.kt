package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import y2.w_2

object LicensePlateTextFieldSemantics : (a0_2) -> Unit {
    override fun invoke(receiver: a0_2) {
        // The string "LicensePlateTextField" is the lookup key for this field; keep it in step
        // with anything that queries it.
        w_2.e(receiver, "LicensePlateTextField")
    }
}
