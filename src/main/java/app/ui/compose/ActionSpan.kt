/*
 * Clickable text span whose tap runs clickAction and whose drawing is restyled by styleAction.
 */
package app.ui.compose

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class ActionSpan(
    private val clickAction: () -> Unit,
    private val styleAction: (TextPaint) -> Unit
) : ClickableSpan() {

    override fun onClick(view: View) {
        clickAction()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)

        // Runs after super, so its changes override the default link styling.
        styleAction(ds)
    }
}
