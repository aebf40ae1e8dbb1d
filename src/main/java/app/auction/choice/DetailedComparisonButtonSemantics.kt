/*
 * Semantics block that tags its node "detailedComparisonButton" so tests can find it.
 */
package app.auction.choice

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal val DetailedComparisonButtonSemantics: (SemanticsPropertyReceiver) -> Unit = { 
    semantics ->
    semantics.testTag = "detailedComparisonButton"
}
