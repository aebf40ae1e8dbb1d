/*
 * A semantics block that sets the test tag PiUnfinishedScreen on whichever node it is applied to.
 */
package overview2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object UnfinishedScreenTagSemantics : (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTag = "PiUnfinishedScreen"
    }
}
