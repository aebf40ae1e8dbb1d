package app.auction.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Unlike the tagged blocks, this sets no tag: it exposes the test tags below as resource ids.
 */
@OptIn(ExperimentalComposeUiApi::class)
val DefaultSemantics: SemanticsPropertyReceiver.() -> Unit = {
    this.testTagsAsResourceId = true
}
