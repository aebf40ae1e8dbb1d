/*
 * Assigns one fixed test tag to whatever semantics node it is called on; the car location card in
 * this package uses it.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object CarLocationTestTag {
    fun instance(target: SemanticsPropertyReceiver) {
        target.testTag = "CarLocationView"
    }
}
