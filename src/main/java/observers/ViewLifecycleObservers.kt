package observers

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import extensions.collectInViewLifecycle as collectWhileViewStarted

/** Hands each value of [flow] to [block] while the fragment's view is at least started (the sold car's page). */
fun <T> Fragment.collectInViewLifecycle(flow: Flow<T>, block: (T) -> Unit) = collectWhileViewStarted(flow, block)
