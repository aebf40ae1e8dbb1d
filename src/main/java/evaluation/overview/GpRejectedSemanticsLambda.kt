/*
 * Semantics block that sets the test tag GpRejectedScreen, applied to the evaluation screen's root
 * column.
 */
package evaluation.overview

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object GpRejectedSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
	override fun invoke(
		receiver: SemanticsPropertyReceiver
	) {
		receiver.testTag = "GpRejectedScreen"
	}
}
