package app.theme

import androidx.compose.ui.graphics.Color

/** The purchase documents screen's colours: slate600, the grey of secondary texts such as an optional section's note. */
object AppThemeColors {
    val slate600 = Color(0xFF475569)
}
