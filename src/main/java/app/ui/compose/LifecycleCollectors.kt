/*
 * Collects a StateFlow in an activity's lifecycle scope and hands each value to block, but only
 * while the activity is at least started.
 */
package app.ui.compose

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal object LifecycleCollectors {
    @JvmStatic
    fun <T> collectWhenStarted(activity: AppCompatActivity, item: StateFlow<T>, block: (T) -> Unit) {
        activity.lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled when it
            // stops. A StateFlow emits its current value to every new collector, so block sees the
            // latest value again after each restart.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                item.collect {
                    block(it)
                }
            }
        }
    }
}
