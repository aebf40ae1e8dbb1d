package app.report.price

import ui.theme.ColorPalette

/**
 * Each value holds a palette colour as a Long.
 */
enum class BannerColor(private val color: Long) {
    NORMAL(ColorPalette.normal),
    RED(ColorPalette.red),
    YELLOW(ColorPalette.yellow),
    GREEN(ColorPalette.green),
    BLUE(ColorPalette.blue);

    fun getColor(): Long {
        return color
    }
}
