/*
 * Reusable semantics lambda that sets the node's test tag to "LoadDataButton", so UI tests can
 * look the node up by that tag.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object LoadDataButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "LoadDataButton"
    }
}
