package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import y2.w_2

object LoadDataButtonSemantics : (a0_2) -> Unit {
    override fun invoke(receiver: a0_2) {
        // Fixed tag "LoadDataButton" identifies the button; keep the literal unchanged for
        // lookups.
        w_2.e(receiver, "LoadDataButton")
    }
}
