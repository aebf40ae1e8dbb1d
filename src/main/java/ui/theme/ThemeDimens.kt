/*
 * Spacing tokens forwarded from ThemeValues, plus a fixed 3 dp progress stroke.
 */
package ui.theme

import androidx.compose.ui.unit.dp

object ThemeDimens {
    val spacingSmall = ThemeValues.smallSpacing

    val spacingMedium = ThemeValues.mediumSpacing

    val spacingLarge = ThemeValues.largeSpacing

    val progressStrokeWidth = 3.dp
}
