package app.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The re-run sheet's paddings, corner, text sizes and the room its bottom button takes. */
object Dimens {
    val paddingXxs = 2.dp
    val paddingXs = 4.dp
    val paddingS = 8.dp
    val paddingM = 16.dp
    val paddingL = 24.dp
    val cornerRadius = 8.dp
    val iconPadding = 4.dp
    val buttonAreaHeight = 80.dp
    val textSizeSmall = 12.sp
    val textSizeMedium = 14.sp
    val textSizeLarge = 16.sp
}
