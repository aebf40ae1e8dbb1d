/*
 * Semantics block that exposes Compose test tags in its subtree as resource IDs, so view-based UI
 * automation can find them.
 */
package evaluation.overview

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object ContentSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
	/**
	 * The opt-in is required because testTagsAsResourceId is an experimental API.
	 */
	@OptIn(ExperimentalComposeUiApi::class)
	override fun invoke(
		receiver: SemanticsPropertyReceiver
	) {
		receiver.testTagsAsResourceId = true
	}
}
