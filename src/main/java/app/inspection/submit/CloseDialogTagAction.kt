/*
 * Assigns a fixed test tag to the confirm button's semantics so UI tests can locate it.
 */
package app.inspection.submit

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object CloseDialogTagAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "action_button_close_dialog${"}"}"
    }
}
