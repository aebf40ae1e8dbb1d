package theme

import ui.theme.ColorPalette

/** The colours the expired offer's screen names, from the app's palette. */
object AppColors {
    val surface get() = ColorPalette.cardBackground
    val primaryText get() = ColorPalette.textPrimary
    val secondaryText get() = ColorPalette.labelText
}
