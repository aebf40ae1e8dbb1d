package app.auction.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/**
 * Sets the fixed test tag "ExpectedPriceField" on the receiver.
 */
val ExpectedPriceFieldSemantics: SemanticsPropertyReceiver.() -> Unit = {
    this.testTag = "ExpectedPriceField"
}
