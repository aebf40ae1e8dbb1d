package overview2

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Applied to the root Column, so tags across the whole screen can be located as resource ids by UI
 * tests.
 */
object AccessibilityHiddenSemantics : (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit {
    // Exposes the test tags of this subtree as resource ids
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTagsAsResourceId = true
    }
}
