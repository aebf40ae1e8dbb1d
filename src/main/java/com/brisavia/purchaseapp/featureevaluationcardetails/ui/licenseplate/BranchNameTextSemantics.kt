package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import y2.w_2

object BranchNameTextSemantics : (a0_2) -> Unit {
    override fun invoke(receiver: a0_2) {
        // Fixed tag "BranchNameText" marks the branch name text node for lookups.
        w_2.e(receiver, "BranchNameText")
    }
}
