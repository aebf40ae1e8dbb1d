package app.auction.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/**
 * Sets the fixed test tag "CautionMessage" on the receiver.
 */
val CautionMessageSemantics: SemanticsPropertyReceiver.() -> Unit = {
    this.testTag = "CautionMessage"
}
