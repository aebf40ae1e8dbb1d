package app.ui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block that tags a dialog with the given tag plus a "_dialog" suffix.
 */
internal class DialogTagSemantics(private val tag: String) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * The tag is applied with a "_dialog" suffix, so "save" becomes "save_dialog".
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        y2.w_2.e(semantics, "${tag}_dialog")
    }
}
