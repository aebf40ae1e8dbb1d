package app.auction.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/**
 * Sets the fixed test tag "PriceLimitMessage" on the receiver.
 */
val PriceLimitMessageSemantics: SemanticsPropertyReceiver.() -> Unit = {
    this.testTag = "PriceLimitMessage"
}
