/*
 * Sizes for buttons, the progress indicator and the comment box border. Each defaults to a
 * FeedbackDimens value, and the progress bar reuses two spacing values.
 */
package feedback.theme

import androidx.compose.ui.unit.Dp

data class FeedbackSizes(
    val buttonHeight: Dp = FeedbackDimens.buttonHeight,
    val progressBarSize: Dp = FeedbackDimens.spacingXxl,
    val progressBarStroke: Dp = FeedbackDimens.spacingXxxs,
    val commentBoxBorderWidth: Dp = FeedbackDimens.borderWidth,
)
