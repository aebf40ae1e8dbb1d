/*
 * Semantics block that sets the test tag text_reject_message, applied to the rejection message
 * label.
 */
package evaluation.overview

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object RejectMessageSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
	override fun invoke(
		receiver: SemanticsPropertyReceiver
	) {
		receiver.testTag = "text_reject_message"
	}
}
