package app.auction.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/**
 * Sets the fixed test tag "ConfidenceLabel" on the receiver.
 */
val ConfidenceLabelSemantics: SemanticsPropertyReceiver.() -> Unit = {
    this.testTag = "ConfidenceLabel"
}
