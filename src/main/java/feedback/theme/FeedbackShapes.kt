/*
 * Three corner shapes by size, passed down through ShapesHolder.shapesProvider.
 */
package feedback.theme

import androidx.compose.ui.graphics.Shape

data class FeedbackShapes(
    val small: Shape,
    val medium: Shape,
    val large: Shape,
)
