/*
 * Sets testTagsAsResourceId on the receiver so Compose test tags are exposed as resource ids; the
 * body is identical to ClearSemanticsAction.
 */
package app.inspection.submit

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId

object ClearSemanticsTitleAction : (SemanticsPropertyReceiver) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) { semantics.testTagsAsResourceId = true }
}
