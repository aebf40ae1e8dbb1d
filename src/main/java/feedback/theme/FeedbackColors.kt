/*
 * Groups every colour the feedback UI reads into one immutable value. FeedbackThemeWrapper builds
 * it from ColorPalette and hands it down through DefaultColorsHolder.defaultColors. The text field
 * border has no field of its own and follows stroke.
 */
package feedback.theme

import androidx.compose.ui.graphics.Color

data class FeedbackColors(
    val button: Color,
    val buttonOutlined: Color,
    val buttonDisabled: Color,
    val buttonText: Color,
    val buttonOutlinedText: Color,
    val negativeEmojiSelected: Color,
    val neutralEmojiSelected: Color,
    val positiveEmojiSelected: Color,
    val stroke: Color,
    val textFieldBackground: Color,
    val textFieldCursor: Color
) {
    // The comment field's border takes the stroke colour
    val textFieldBorder: Color get() = stroke
}
