package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import y2.x_2

object LicensePlateScreenSemantics : (a0_2) -> Unit {
    override fun invoke(receiver: a0_2) {
        // Unlike the sibling semantics objects, this applies no string tag to the screen node.
        x_2.a(receiver)
    }
}
