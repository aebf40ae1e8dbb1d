/*
 * Makes the root column of Content expose the test tags in its subtree as resource ids to UI
 * automation; the property needs the experimental opt-in.
 */
package app.renvefen

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object ContentSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
        return
    }
}
