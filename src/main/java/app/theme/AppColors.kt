package app.theme

import ui.theme.ColorPalette

/** The re-run sheet's colours, from the app's palette: dark, grey and lighter grey texts on a pale grey section. */
object AppColors {
    val textPrimary get() = ColorPalette.textPrimary
    val textSecondary get() = ColorPalette.textSecondary
    val textTertiary get() = ColorPalette.textSecondary
    val textAccent get() = ColorPalette.accent
    val textHint get() = ColorPalette.labelInactive
    val sectionBackground get() = ColorPalette.screenBackground
}
