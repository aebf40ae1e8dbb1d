/*
 * Semantics block that tags its node "selectAuctionButton" so tests can find it.
 */
package app.auction.choice

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal val SelectAuctionButtonSemantics: (SemanticsPropertyReceiver) -> Unit = { 
    semantics ->
    semantics.testTag = "selectAuctionButton"
}
