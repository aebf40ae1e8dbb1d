/*
 * Draws a solid round dot as a single Box with no content.
 */
package app.ui.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A filled circle of [size] in [color]. */
@Composable
fun ColoredDot(size: Dp, color: Color, modifier: Modifier = Modifier) {
    // The size comes after the caller's modifier, so any padding the caller gives stays outside
    // the dot. The CircleShape background then fills exactly that square as a circle.
    Box(modifier = modifier.size(size).background(color, CircleShape))
}
