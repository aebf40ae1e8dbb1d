/*
 * Sets the test tag "DataScreenFooterMessage" on a semantics receiver, so the object can be passed
 * as a semantics block.
 */
package `in`

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object DataScreenFooterMessageSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "DataScreenFooterMessage"
    }
}
