package app.ui.components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.theme.ColorPalette

/**
 * The app's spinner: a circular indicator in the primary colour.
 */
@Composable
fun ProgressIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier, color = ColorPalette.primary)
}
