package feedback.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The feedback screens' sizes: a spacing scale, the button height, the border width and the text size.
 */
object FeedbackDimens {
    val spacingXxxs = 2.dp
    val spacingXxs = 4.dp
    val spacingXs = 8.dp
    val spacingSt = 12.dp
    val spacingSm = 16.dp
    val spacingLg = 24.dp
    val spacingXl = 32.dp
    val spacingXxl = 40.dp
    val spacingXxxl = 48.dp
    val buttonHeight = 48.dp
    val borderWidth = 1.dp
    val textSize = 14.sp
}
