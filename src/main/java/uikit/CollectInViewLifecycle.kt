package uikit

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import app.ui.compose.collectInViewLifecycle as collectWhileViewLives

/** Collects a flow while the fragment's view lives (app.ui.compose's collectInViewLifecycle). */
fun <T> Fragment.collectInViewLifecycle(flow: Flow<T>, block: (T) -> Unit) = collectWhileViewLives(flow, block)
