package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import y2.a0_2
import y2.w_2

object BranchAddressTextSemantics : (a0_2) -> Unit {
    override fun invoke(receiver: a0_2) {
        // Fixed tag "BranchAddressText" marks the branch address text node for lookups.
        w_2.e(receiver, "BranchAddressText")
    }
}
