package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import y2.a0_2
import y2.w_2

object LoadDataButtonSemantics : (a0_2) -> Unit {
    override fun invoke(receiver: a0_2) {
        // Fixed tag "LoadDataButton" identifies the button; keep the literal unchanged for
        // lookups.
        w_2.e(receiver, "LoadDataButton")
    }
}
