package `in`

import y2.SemanticsPropertyReceiver
import y2.testTag

/**
 * Exposes the fixed test tag "DataScreenHeaderTitle" so tests can find the header title node.
 */
object DataScreenHeaderTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "DataScreenHeaderTitle"
    }
}
