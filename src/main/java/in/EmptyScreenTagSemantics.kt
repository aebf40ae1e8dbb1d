/*
 * Turns on testTagsAsResourceId, so the test tags on this node and on the nodes beneath it show up
 * as resource ids for UI test tools outside Compose; it is applied on the screen's root column.
 */
package `in`

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
object EmptyScreenTagSemantics  : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsScheme: SemanticsPropertyReceiver) {
        semanticsScheme.testTagsAsResourceId = true
    }
}
