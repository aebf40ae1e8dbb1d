/*
 * Compose view that hosts dialog content and supplies the dialog's window through
 * DialogWindowProvider. setContent stores the composable in observable state. Composition starts
 * right away if the view is attached, and on attach otherwise. The window comes from
 * dialogProvider each time it is read.
 */
package app.survey

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.DialogWindowProvider
import feedback.theme.FragmentDialogGetter

@SuppressLint("ViewConstructor")
internal class DialogLayout(
    context: Context,
    private val dialogProvider: FragmentDialogGetter
) : AbstractComposeView(context), DialogWindowProvider {

    /**
     * Later calls only replace the state value, which recomposes Content with the new composable.
     */
    fun setContent(content: @Composable () -> Unit) {
        shouldCreateCompositionOnAttachedToWindow = true
        contentState.value = content
        if (isAttachedToWindow) {
            createComposition()
        }
    }

    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    /**
     * Accessibility services see this view as a ComposeView.
     */
    override fun getAccessibilityClassName(): CharSequence {
        return ComposeView::class.java.name
    }

    private val contentState = mutableStateOf<(@Composable () -> Unit)?>(null)

    @Composable
    override fun Content() {
        contentState.value?.invoke()
    }

    /**
     * checkNotNull throws IllegalStateException when the dialog has no window.
     */
    override val window
        get() = checkNotNull(dialogProvider().window)
}
