/*
 * Draws a circle of the given color as a Spacer. The caller's modifier is applied before the
 * width, clip and background. Only the width is set here, so the height must come from the passed
 * modifier or the layout constraints.
 */
package app.ui.inspection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun InspectionCard(
    color: Color,
    widthDp: Float,
    modifier: Modifier = Modifier,
) {
    Spacer(
        modifier.then(
            Modifier.width(widthDp.dp).clip(CircleShape).background(color)
        )
    )
}
