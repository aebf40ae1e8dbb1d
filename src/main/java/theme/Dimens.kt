package theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Text sizes and paddings of the auction dialogs.
 */
object Dimens {
    val textSizePrimary = 16.sp
    val textSizeSecondary = 14.sp
    val paddingVertical = 8.dp
    val paddingHorizontal = 16.dp
}
