package app.renvefen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object ContentSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Applies the shared content semantics before the screen test tag is added.
        y2.x_2.a(receiver)
        return
    }
}
