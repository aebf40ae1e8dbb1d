package app.auction.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/**
 * Sets the fixed test tag "PriceBar" on the receiver.
 */
val PriceBarSemantics: SemanticsPropertyReceiver.() -> Unit = {
    this.testTag = "PriceBar"
}
