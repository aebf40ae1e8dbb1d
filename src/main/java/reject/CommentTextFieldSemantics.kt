/*
 * Semantics block that gives the comment input the test tag "commentTextField".
 */
package reject

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal val CommentTextFieldSemantics: SemanticsPropertyReceiver.() -> Unit = { testTag = "commentTextField" }
