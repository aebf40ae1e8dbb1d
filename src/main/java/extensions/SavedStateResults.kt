package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.ui.compose.observeNavigationResult

/** Hands the result that a closed destination left under [key] on this entry's saved state to [observer]. */
fun <T> Fragment.observeSavedStateResult(navController: NavController?, key: String, observer: (T) -> Unit) =
    observeNavigationResult(navController, key, observer)
