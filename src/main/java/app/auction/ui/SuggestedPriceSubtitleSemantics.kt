package app.auction.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/**
 * Sets the fixed test tag "SuggestedPriceSubtitle" on the receiver.
 */
val SuggestedPriceSubtitleSemantics: SemanticsPropertyReceiver.() -> Unit = {
    this.testTag = "SuggestedPriceSubtitle"
}
