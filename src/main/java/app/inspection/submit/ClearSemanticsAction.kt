package app.inspection.submit

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import y2.x_2

/**
 * Hands the receiver to x_2.a; same body as ClearSemanticsTitleAction.
 */
object ClearSemanticsAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) { x_2.a(semantics) }
}
