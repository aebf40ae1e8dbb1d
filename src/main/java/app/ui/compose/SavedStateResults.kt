package app.ui.compose

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/** Listens for a result that a screen opened from here leaves under key in this screen's saved state. */
fun Fragment.register(navController: NavController?, key: String, onResult: (Any?) -> Unit) =
    observeSavedStateResult(navController, key, onResult)
