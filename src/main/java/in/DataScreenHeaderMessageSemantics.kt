package `in`

import y2.SemanticsPropertyReceiver
import y2.testTag

/**
 * Exposes the fixed test tag "DataScreenHeaderMessage" so tests can find the header message node.
 */
object DataScreenHeaderMessageSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "DataScreenHeaderMessage"
    }
}
