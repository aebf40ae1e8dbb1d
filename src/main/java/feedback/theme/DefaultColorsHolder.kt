/*
 * Declares the composition local that carries FeedbackColors to composables. Its fallback applies
 * only where ProvideFeedbackTheme has not replaced it with the palette colours.
 */
package feedback.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

object DefaultColorsHolder {
    /**
     * Every fallback colour is Color.Unspecified, so code that reads this outside the theme gets
     * no palette colour. A static local fits a value that is provided once, above the content, and
     * rarely changes.
     */
    val defaultColors = staticCompositionLocalOf {
        FeedbackColors(
            button = Color.Unspecified,
            buttonOutlined = Color.Unspecified,
            buttonDisabled = Color.Unspecified,
            buttonText = Color.Unspecified,
            buttonOutlinedText = Color.Unspecified,
            negativeEmojiSelected = Color.Unspecified,
            neutralEmojiSelected = Color.Unspecified,
            positiveEmojiSelected = Color.Unspecified,
            stroke = Color.Unspecified,
            textFieldBackground = Color.Unspecified,
            textFieldCursor = Color.Unspecified,
        )
    }
}
