package app.overview

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel

/** The status screens' view model lookup under the name the guaranteed price's pending screen calls it by. */
@Composable
inline fun <reified T : ViewModel> resolveViewModel(): T = evaluationViewModel()
