package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import y2.w_2

object UseVinButtonSemantics : (a0_2) -> Unit {
    override fun invoke(receiver: a0_2) {
        // Fixed tag "UseVinButton" identifies the button; changing the literal breaks code that
        // locates it.
        w_2.e(receiver, "UseVinButton")
    }
}
