package app.inspection.submit

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Marks the receiver's test tags as resource ids; same body as ClearSemanticsTitleAction.
 */
object ClearSemanticsAction : (SemanticsPropertyReceiver) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) { semantics.testTagsAsResourceId = true }
}
