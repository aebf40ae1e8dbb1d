package extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Hands each value of [flow] to [block] while the fragment's view is at least started; collection stops with the
 * view and starts again on the next start.
 */
fun <T> Fragment.collectInViewLifecycle(flow: Flow<T>, block: (T) -> Unit) {
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { block(it) }
        }
    }
}

/** Sets [listener] as this view's click listener. */
fun View.bindClickListener(listener: (View) -> Unit) = setOnClickListener(listener)
