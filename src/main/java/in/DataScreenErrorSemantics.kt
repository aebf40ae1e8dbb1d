package `in`

import y2.SemanticsPropertyReceiver
import y2.testTag

/**
 * Exposes the fixed test tag "DataScreenError" so tests can find the error node on the data
 * screen.
 */
object DataScreenErrorSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "DataScreenError"
    }
}
