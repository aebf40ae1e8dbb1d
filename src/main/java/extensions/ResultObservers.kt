package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.ui.compose.observeSavedStateResult

/**
 * Observes a Boolean result that a screen on top of this one leaves under key (setSavedStateResult); nothing happens
 * when the controller is null.
 */
fun Fragment.observeResult(navController: NavController?, key: String, onResult: (Boolean?) -> Unit) =
    observeSavedStateResult(navController, key) { onResult(it as Boolean?) }
