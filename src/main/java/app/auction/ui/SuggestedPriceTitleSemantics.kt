package app.auction.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/**
 * Sets the fixed test tag "SuggestedPriceTitle" on the receiver.
 */
val SuggestedPriceTitleSemantics: SemanticsPropertyReceiver.() -> Unit = {
    this.testTag = "SuggestedPriceTitle"
}
