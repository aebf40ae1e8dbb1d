/*
 * Semantics block that gives a node the test tag "confirmButton".
 */
package reject

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal val ConfirmButtonSemantics: SemanticsPropertyReceiver.() -> Unit = { testTag = "confirmButton" }
