package app.ui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/**
 * Semantics block that tags a dialog with the given tag plus a "_dialog" suffix.
 */
internal class DialogTagSemantics(private val tag: String) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * The tag is applied with a "_dialog" suffix, so "save" becomes "save_dialog".
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "${tag}_dialog"
    }
}
