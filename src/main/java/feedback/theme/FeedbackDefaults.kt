/*
 * Holds the composition locals for spacings and sizes. Both fallbacks use real FeedbackDimens
 * values, so reads outside the theme still get usable dimensions.
 */
package feedback.theme

import androidx.compose.runtime.staticCompositionLocalOf

object FeedbackDefaults {
    val spacingsProvider = staticCompositionLocalOf { FeedbackSpacings() }
    val sizesProvider = staticCompositionLocalOf {
        FeedbackSizes(
            commentBoxBorderWidth = FeedbackDimens.borderWidth
        )
    }
}
