package `in`

import y2.SemanticsPropertyReceiver
import y2.testTag

/**
 * Exposes the fixed test tag "DataScreenFooterMessage" so tests can find the footer message node.
 */
object DataScreenFooterMessageSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "DataScreenFooterMessage"
    }
}
