package unit

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp as composeDp
import androidx.compose.ui.unit.sp as composeSp

// Compose's units under the package that the price bar's defaults import them from.

typealias DpSize = androidx.compose.ui.unit.DpSize

val Int.dp: Dp get() = composeDp

val Int.sp: TextUnit get() = composeSp

fun DpSize(width: Dp, height: Dp): DpSize = androidx.compose.ui.unit.DpSize(width, height)
