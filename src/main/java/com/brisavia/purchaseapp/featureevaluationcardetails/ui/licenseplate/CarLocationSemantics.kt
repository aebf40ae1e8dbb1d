/*
 * Sets testTagsAsResourceId on the given semantics node, so test tags on it and its descendants
 * are exposed as resource IDs that UI Automator can find.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal object CarLocationSemantics {
    @OptIn(ExperimentalComposeUiApi::class)
    fun instance(target: SemanticsPropertyReceiver) {
        target.testTagsAsResourceId = true
    }
}
