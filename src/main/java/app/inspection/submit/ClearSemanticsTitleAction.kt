package app.inspection.submit

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import y2.x_2

/**
 * Kept as its own object even though its body matches ClearSemanticsAction.
 */
object ClearSemanticsTitleAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) { x_2.a(semantics) }
}
