package app.ui.compose

import androidx.appcompat.app.c_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import concurrency.CoroutineLauncher
import app.flow2.StateFlowWrapper
import scopes.LifecycleScopes

internal object LifecycleCollectors {
    @JvmStatic
    fun <T> collectWhenStarted(activity: c_2, item: StateFlowWrapper<T>, block: (T) -> Unit) {
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(activity)) {
            // Collection runs only while at least STARTED. It is cancelled on stop and starts
            // again on the next start.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                item.collect {
                    block(it)
                }
            }
        }
    }
}
