/*
 * Assigns a fixed test tag to the dialog message text's semantics so UI tests can locate it.
 */
package app.inspection.submit

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object DialogSubtitleTagAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "dialog_subtitle ${"}"}"
    }
}
