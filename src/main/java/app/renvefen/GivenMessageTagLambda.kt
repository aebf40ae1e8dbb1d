/*
 * Gives the expiry message text a test tag, which the root column exposes as a resource id.
 */
package app.renvefen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object GivenMessageTagLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "text_given_message"
        return
    }
}
