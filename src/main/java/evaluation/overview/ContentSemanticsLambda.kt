package evaluation.overview

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import y2.x_2

object ContentSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
	override fun invoke(
		receiver: SemanticsPropertyReceiver
	) {
		// Delegates all semantics for the content column.
		x_2.a(receiver)
	}
}
