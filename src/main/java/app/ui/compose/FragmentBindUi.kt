package app.ui.compose

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

/** The fragment helpers under the name the 24-hour auction sheet calls them by. */
object FragmentExtensions {
    /** Draws every state of [states] while the fragment's view is started. */
    fun <T> bindUi(fragment: Fragment, states: Flow<T>, render: (T) -> Unit) = fragment.collectInViewLifecycle(states, render)

    /** The same, under the name the rejected instant offer's page calls. */
    fun <T> collectInViewLifecycle(fragment: Fragment, states: Flow<T>, render: (T) -> Unit) = fragment.collectInViewLifecycle(states, render)
}
