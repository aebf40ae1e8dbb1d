package reject

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Applied to the receiver's semantics: its test tags are exposed as resource ids.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal val ButtonRoleSemantics: SemanticsPropertyReceiver.() -> Unit = { testTagsAsResourceId = true }
