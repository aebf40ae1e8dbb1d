/*
 * Gathers fixed dp, sp and TextStyle values in one object that Compose screens read directly. The
 * three text colours are not defined here but taken from ColorPalette.
 */
package ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sizes, spacings, text colours and text styles shared by the Compose screens.
 */
object ThemeValues {

    // Spacing and shapes
    val smallSpacing = 8.dp
    val mediumSpacing = 16.dp
    val largeSpacing = 24.dp
    /**
     * This is the same value as smallSpacing, so changing smallSpacing changes both, while the
     * other 8.dp and 16.dp spacings are separate values.
     */
    val spacingSmall = smallSpacing
    val itemSpacing = 8.dp
    val sectionSpacing = 16.dp
    val screenPadding = 16.dp
    val horizontalPadding = 16.dp
    val contentTopPadding = 24.dp
    val bottomSpacing = 24.dp
    val bottomSpacerHeight = 32.dp
    val cellPadding = 12.dp
    val cellVerticalPadding = 12.dp
    val helperTextTopPadding = 4.dp
    val cornerRadius = 8.dp
    val sheetCornerRadius = 16.dp
    val borderWidth = 1.dp

    // Font sizes
    val textSize = 14.sp
    /**
     * textSize, bodyTextSize and labelFontSize are separate 14.sp values, so changing one leaves
     * the others as they are; the same holds for the two 20.sp titles.
     */
    val bodyTextSize = 14.sp
    val labelFontSize = 14.sp
    val helperTextSize = 12.sp
    val subtitleFontSize = 16.sp
    val titleTextSize = 20.sp
    val titleFontSize = 20.sp

    // Text colours
    val textColor = ColorPalette.textColor
    val headingColor = ColorPalette.headingColor
    val infoText = ColorPalette.infoText

    // Text styles
    val BODY = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
    /**
     * HEADER is smaller than BODY (12.sp against 14.sp) but semi-bold, so headers stand out by
     * weight rather than size.
     */
    val HEADER = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    val DETAIL_VALUE = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    val BID_PRICE = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
}
