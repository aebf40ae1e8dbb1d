package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import y2.a0_2
import y2.w_2

object LoadingProgressBarSemantics : (a0_2) -> Unit {
    override fun invoke(receiver: a0_2) {
        // Tags the node with the fixed string "LoadingProgressBar" so tests can find it; renaming
        // it breaks lookups.
        w_2.e(receiver, "LoadingProgressBar")
    }
}
