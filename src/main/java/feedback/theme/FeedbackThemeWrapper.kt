/*
 * Builds the feedback text styles, shapes, sizes and colours from ColorPalette and FeedbackDimens.
 * It provides all of them through the five composition locals in one CompositionLocalProvider,
 * then wraps the content in a MaterialTheme that uses the Open Sans typography. Composables inside
 * content read these values through the FeedbackTheme.kt getters or the locals' current values.
 * Anything composed outside this wrapper sees only the fallbacks set where each local is declared.
 */
package feedback.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object FeedbackThemeWrapper {

    /**
     * Every call builds new value objects and provides them to the content it wraps.
     */
    @Composable
    fun ProvideFeedbackTheme(content: @Composable () -> Unit) {

        // All four roles share textSize. Title differs from subtitle and body only by its SemiBold
        // weight, and placeholder differs only by its palette colour.
        val textStyleDefaults = FeedbackTextStyle(
            title = TextStyle(
                color = ColorPalette.textColor,
                fontSize = FeedbackDimens.textSize,
                fontWeight = FontWeight.SemiBold
            ),
            subtitle = TextStyle(
                color = ColorPalette.textColor,
                fontSize = FeedbackDimens.textSize,
                fontWeight = FontWeight.Normal
            ),
            body = TextStyle(
                color = ColorPalette.textColor,
                fontSize = FeedbackDimens.textSize,
                fontWeight = FontWeight.Normal
            ),
            placeholder = TextStyle(
                color = ColorPalette.placeholderTextColor,
                fontSize = FeedbackDimens.textSize,
                fontWeight = FontWeight.Normal
            )
        )

        // Replaces ShapesHolder's square fallback with corners rounded by spacingXxxs, spacingXxs
        // and spacingXs, from small to large.
        val shapesDefaults = FeedbackShapes(
            small = RoundedCornerShape(FeedbackDimens.spacingXxxs),
            medium = RoundedCornerShape(FeedbackDimens.spacingXxs),
            large = RoundedCornerShape(FeedbackDimens.spacingXs)
        )

        // Only the border width is named here. The other sizes keep their constructor defaults, so
        // the result equals the FeedbackDefaults fallback.
        val sizesDefaults = FeedbackSizes(
            commentBoxBorderWidth = FeedbackDimens.borderWidth
        )

        // Filled buttons get white text on buttonColor, while outlined buttons use
        // buttonOutlinedColor for both outline and text.
        val colorsDefaults = FeedbackColors(
            button = ColorPalette.buttonColor,
            buttonOutlined = ColorPalette.buttonOutlinedColor,
            buttonDisabled = ColorPalette.buttonDisabledColor,
            buttonText = Color.White,
            buttonOutlinedText = ColorPalette.buttonOutlinedColor,
            negativeEmojiSelected = ColorPalette.negativeEmojiColor,
            neutralEmojiSelected = ColorPalette.neutralEmojiColor,
            positiveEmojiSelected = ColorPalette.positiveEmojiColor,
            stroke = ColorPalette.strokeColor,
            textFieldBackground = Color.White,
            textFieldCursor = ColorPalette.textColor
        )

        // Overrides all five theme locals for everything composed in content. Spacings come
        // straight from FeedbackSpacings' own defaults.
        CompositionLocalProvider(
            TextStyleDefaults.textStyleProvider provides textStyleDefaults,
            ShapesHolder.shapesProvider provides shapesDefaults,
            FeedbackDefaults.spacingsProvider provides FeedbackSpacings(),
            FeedbackDefaults.sizesProvider provides sizesDefaults,
            DefaultColorsHolder.defaultColors provides colorsDefaults,
        ) {
            // Only typography is passed to MaterialTheme. Material components inside therefore
            // keep the enclosing or default Material colours and shapes, not FeedbackColors or
            // FeedbackShapes.
            MaterialTheme(
                typography = TextStyleDefaults.typography,
                content = content
            )
        }
    }
}
