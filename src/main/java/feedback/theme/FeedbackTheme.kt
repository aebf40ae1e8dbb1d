/*
 * Exposes the current shapes, spacings and text styles as composable getters, once at top level
 * and once on FeedbackTheme. Both sets read the same composition locals, so they return the same
 * values. They work only during composition, and only inside ProvideFeedbackTheme do they give
 * themed values instead of the fallbacks.
 */
package feedback.theme

import androidx.compose.runtime.Composable

val shapes: FeedbackShapes
    @Composable
    get() = ShapesHolder.shapesProvider.current

val spacings: FeedbackSpacings
    @Composable
    get() = FeedbackDefaults.spacingsProvider.current

val textStyle: FeedbackTextStyle
    @Composable
    get() = TextStyleDefaults.textStyleProvider.current

/**
 * The same theme values under the object that the dialog reads them from.
 */
object FeedbackTheme {
    val shapes: FeedbackShapes
        @Composable
        get() = ShapesHolder.shapesProvider.current

    val spacings: FeedbackSpacings
        @Composable
        get() = FeedbackDefaults.spacingsProvider.current

    val textStyle: FeedbackTextStyle
        @Composable
        get() = TextStyleDefaults.textStyleProvider.current
}
