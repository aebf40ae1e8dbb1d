/*
 * Tags the root column of Content with the accepted-screen test tag for UI tests.
 */
package app.renvefen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object AcceptedScreenTagLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "GpAcceptedScreen"
        return
    }
}
