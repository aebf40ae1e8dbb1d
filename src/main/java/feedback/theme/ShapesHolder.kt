/*
 * Declares the composition local for FeedbackShapes. Its fallback gives all three shapes square
 * corners, so rounded corners appear only under ProvideFeedbackTheme.
 */
package feedback.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.runtime.staticCompositionLocalOf

object ShapesHolder {

    val shapesProvider = staticCompositionLocalOf {
        FeedbackShapes(
            small = RoundedCornerShape(ZeroCornerSize),
            medium = RoundedCornerShape(ZeroCornerSize),
            large = RoundedCornerShape(ZeroCornerSize),
        )
    }
}
