/*
 * Tags the outer container of the incomplete-inspection dialog content with a fixed name that UI
 * tests can look up.
 */
package app.inspection.submit

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object SubmitFailureDialogTagAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "SubmitFailureDialog"
    }
}
