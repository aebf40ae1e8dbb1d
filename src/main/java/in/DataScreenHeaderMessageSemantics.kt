/*
 * Sets the test tag "DataScreenHeaderMessage" on a semantics receiver, so the object can be passed
 * as a semantics block.
 */
package `in`

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object DataScreenHeaderMessageSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "DataScreenHeaderMessage"
    }
}
