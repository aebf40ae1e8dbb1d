/*
 * Defines the app's light Material theme from the palette, typography and shapes objects;
 * ProvideAppTheme applies it to composable content.
 */
package ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.material.lightColors
import androidx.compose.material.MaterialTheme

object AppTheme {

    /**
     * Material secondary takes the palette's tertiary color, and background takes its secondary.
     */
    val colorScheme = lightColors(
        primary = ColorPalette.primary,
        secondary = ColorPalette.tertiary,
        background = ColorPalette.secondary,
        surface = ColorPalette.surface,
    )

    @Composable
    fun ProvideAppTheme(content: @Composable () -> Unit) {
        MaterialTheme(
            colors = colorScheme,
            typography = Typography.bodyTextStyle,
            shapes = ThemeShapes.cornerShape,
            content = content
        )
    }
}
