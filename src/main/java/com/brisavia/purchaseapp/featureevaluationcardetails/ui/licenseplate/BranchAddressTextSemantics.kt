package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import y2.w_2

object BranchAddressTextSemantics : (a0_2) -> Unit {
    override fun invoke(receiver: a0_2) {
        // Fixed tag "BranchAddressText" marks the branch address text node for lookups.
        w_2.e(receiver, "BranchAddressText")
    }
}
