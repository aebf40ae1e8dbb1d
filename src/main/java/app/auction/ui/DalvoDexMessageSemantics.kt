package app.auction.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/**
 * Sets the fixed test tag "DalvoDexMessage" on the receiver.
 */
val DalvoDexMessageSemantics: SemanticsPropertyReceiver.() -> Unit = {
    this.testTag = "DalvoDexMessage"
}
