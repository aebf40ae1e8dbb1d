/*
 * Maps banner colour names to palette colours, and getColor returns the colour stored in each
 * constant.
 */
package app.report.price

import androidx.compose.ui.graphics.Color
import ui.theme.ColorPalette

/**
 * Each value holds a palette colour.
 */
enum class BannerColor(private val color: Color) {
    NORMAL(ColorPalette.normal),
    RED(ColorPalette.red),
    YELLOW(ColorPalette.yellow),
    GREEN(ColorPalette.green),
    BLUE(ColorPalette.blue);

    fun getColor(): Color {
        return color
    }
}
