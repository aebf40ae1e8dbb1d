/*
 * Semantics block that gives a node the test tag "closeButton".
 */
package reject

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal val CloseButtonSemantics: SemanticsPropertyReceiver.() -> Unit = { testTag = "closeButton" }
