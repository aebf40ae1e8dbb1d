package app.auction.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/**
 * Sets the fixed test tag "ConfirmButton" on the receiver.
 */
val ConfirmButtonSemantics: SemanticsPropertyReceiver.() -> Unit = {
    this.testTag = "ConfirmButton"
}
