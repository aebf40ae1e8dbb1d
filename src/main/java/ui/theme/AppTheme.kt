package ui.theme

import androidx.compose.runtime.Composable
import l1.ColorSchemeFactory
import androidx.compose.material.MaterialTheme

object AppTheme {

    val colorScheme = ColorSchemeFactory.create(
        primary = ColorPalette.primary,
        secondary = ColorPalette.tertiary,
        background = ColorPalette.secondary,
        surface = ColorPalette.surface,
    )

    /**
     * Wraps content in MaterialTheme with this object's color scheme, body typography and corner
     * shape, so everything inside shares them.
     */
    @Composable
    fun ProvideAppTheme(content: @Composable () -> Unit) {
        MaterialTheme(
            colorScheme = colorScheme,
            typography = Typography.bodyTextStyle,
            shapes = ThemeShapes.cornerShape,
            content = content
        )
    }
}
