package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import y2.w_2

object LoadingProgressBarSemantics : (a0_2) -> Unit {
    override fun invoke(receiver: a0_2) {
        // Tags the node with the fixed string "LoadingProgressBar" so tests can find it; renaming
        // it breaks lookups.
        w_2.e(receiver, "LoadingProgressBar")
    }
}
