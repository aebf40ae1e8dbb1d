/*
 * Holds the fixed colours that FeedbackThemeWrapper copies into FeedbackColors and the text
 * styles. buttonDisabledColor and placeholderTextColor hold equal values, but changing one leaves
 * the other as it is.
 */
package feedback.theme

import androidx.compose.ui.graphics.Color

object ColorPalette {

    val buttonDisabledColor = Color(0xFFA0A0A0)
    val buttonColor = Color(0xFFF58220)
    val buttonOutlinedColor = Color(0xFF358CCB)
    val neutralEmojiColor = Color(0xFFE1AC00)
    val positiveEmojiColor = Color(0xFF1D915C)
    val negativeEmojiColor = Color(0xFFC43546)
    val strokeColor = Color(0xFFE0E0E0)
    val placeholderTextColor = Color(0xFFA0A0A0)
    val textColor = Color(0xFF2A2A2A)
}
