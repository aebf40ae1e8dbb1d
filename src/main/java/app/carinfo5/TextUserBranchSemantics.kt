/*
 * A semantics block that sets the test tag "text_user_branch" so UI tests can find the node.
 */
package app.carinfo5

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object TextUserBranchSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "text_user_branch"
    }
}
