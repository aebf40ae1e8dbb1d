package volvocarsold

import android.app.Activity
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import meltelio.ui.MelteLioViewModel
import meltelio.ui.showMelteLioScreen

/** The custom auction's sold page: the view model's state, with the close button going back. */
@Composable
fun VolvoMelteLioScreen(viewModel: MelteLioViewModel) {
    val activity = LocalContext.current as? Activity
    Surface { showMelteLioScreen(viewModel) { activity?.onBackPressed() } }
}
