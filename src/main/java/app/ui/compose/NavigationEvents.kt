package app.ui.compose

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow

/** Hands each event of the view model's navigation flow (null: none pending) to [block] while the view is started. */
fun <T : Any> Fragment.observeEvents(events: Flow<T?>, block: (T) -> Unit) =
    collectInViewLifecycle(events) { it?.let(block) }

/** Hands the result that a closed destination left under [key] on this entry's saved state to [observer]. */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.observeNavigationResult(navController: NavController?, key: String, observer: (T) -> Unit) =
    register(navController, key) { observer(it as T) }
