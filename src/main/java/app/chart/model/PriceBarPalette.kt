package app.chart.model

import androidx.compose.ui.graphics.Color
import ui.theme.ColorPalette

// The price bar's colours, which the palette holds under other names (README: values written without a source).

/** The high range: the palette's positive green. */
internal val ColorPalette.highRange: Color get() = Positive

/** The moderate range: the palette's neutral yellow. */
internal val ColorPalette.moderateRange: Color get() = Neutral

/** The low range: the palette's negative red. */
internal val ColorPalette.lowRange: Color get() = Negative

/** The bar's closing end: the palette's border grey. */
internal val ColorPalette.rangeEnd: Color get() = border

/** The labels' text. */
internal val ColorPalette.text: Color get() = textPrimary
