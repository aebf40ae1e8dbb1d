package app.auction.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/**
 * Sets the fixed test tag "SellerInfo" on the receiver.
 */
val SellerInfoSemantics: SemanticsPropertyReceiver.() -> Unit = {
    this.testTag = "SellerInfo"
}
