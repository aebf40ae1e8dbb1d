/*
 * Puts a composable on screen as the activity's content view. If the content frame's first child
 * is already a ComposeView, it only gets the new content. Otherwise a new ComposeView is built,
 * the decor view receives the activity as any missing lifecycle, ViewModel store and registry
 * owner, and then the view is attached.
 */
package app.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import viewtree.ViewTreeRegistryOwner

private val WrapContentLayoutParams = ViewGroup.LayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
)

fun ComponentActivity.setComposeContent(
    content: @Composable () -> Unit,
) {
    // When the frame is empty or its first child is another view type, the safe cast gives null
    // and a new view is created.
    val existingComposeView = window
        .decorView
        .findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ComposeView
    if (existingComposeView != null) {
        existingComposeView.setParentCompositionContext(null)
        existingComposeView.setContent(content)
    } else {
        ComposeView(this).apply {
            setParentCompositionContext(null)
            setContent(content)
            val window = window.decorView
            // Owners already set on the decor view are kept, so the activity is only a fallback.
            if (window.findViewTreeLifecycleOwner() == null) {
                window.setViewTreeLifecycleOwner(this@setComposeContent)
            }
            if (window.findViewTreeViewModelStoreOwner() == null) {
                window.setViewTreeViewModelStoreOwner(this@setComposeContent)
            }

            if (ViewTreeRegistryOwner.get(window) == null) {
                ViewTreeRegistryOwner.set(
                    window,
                    this@setComposeContent
                )
            }

            setContentView(this, WrapContentLayoutParams)
        }
    }
}
