package app.ui.components

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.theme.ColorPalette
import ui.theme.ThemeDimens

/**
 * Shows a progress indicator using the theme's stroke width and color.
 */
@Composable
fun TextDisplay(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier,
        color = ColorPalette.progressColor,
        strokeWidth = ThemeDimens.progressStrokeWidth
    )
}
