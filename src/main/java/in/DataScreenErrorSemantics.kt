/*
 * Sets the test tag "DataScreenError" on a semantics receiver, so the object can be passed
 * wherever a semantics block is expected.
 */
package `in`

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object DataScreenErrorSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "DataScreenError"
    }
}
