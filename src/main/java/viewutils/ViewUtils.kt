package viewutils

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.compose.collectInViewLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Hands each value of [flow] to [block] while the fragment's view is started; a null value means that nothing is
 * pending and is not handed on.
 */
fun <T : Any> collectInViewLifecycle(fragment: Fragment, flow: Flow<T?>, block: (T) -> Unit) =
    fragment.collectInViewLifecycle(flow.filterNotNull(), block)

/** Sets [action] as this view's click listener. */
fun View.setSafeClickListener(action: (View) -> Unit) = setOnClickListener(action)

/** Shows [message] in the app's snackbar over [containerView]. */
fun showMessage(containerView: View, message: String?) = app.ui.compose.showMessage(containerView, message)
