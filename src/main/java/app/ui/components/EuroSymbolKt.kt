/*
 * Draws a fixed vector icon at 16 dp in black. The path is built once and the cached vector is
 * reused on every later composition.
 */
package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Builds the vector once and caches it in this field. The check is not synchronized, so two
// threads arriving together could each build a vector; the last one written is kept.
private var cached: ImageVector? = null

@Composable
fun EuroSymbol() {
    // The 24 dp vector is shown scaled down to a 16 dp square.
    val iconModifier = Modifier.size(16.dp)
    // A builder is made only when the cache is empty. Its 24 by 24 viewport matches the 24 dp
    // default size, so path coordinates map one unit per dp before scaling.
    val vector = cached ?: ImageVector.Builder("Filled.EuroSymbol", 24.dp, 24.dp, 24f, 24f, autoMirror = false).apply {
        path(fill = SolidColor(Color.Black)) {
            // Coordinates in the plain To commands are absolute, while the Relative commands take
            // offsets from the current point.
            moveTo(15.0f, 18.5f)
            curveToRelative(-2.51f, 0.0f, -4.68f, -1.42f, -5.76f, -3.5f)
            horizontalLineTo(15.0f)
            verticalLineToRelative(-2.0f)
            horizontalLineTo(8.58f)
            curveToRelative(-0.05f, -0.33f, -0.08f, -0.66f, -0.08f, -1.0f)
            reflectiveCurveToRelative(0.03f, -0.67f, 0.08f, -1.0f)
            horizontalLineTo(15.0f)
            verticalLineTo(9.0f)
            horizontalLineTo(9.24f)
            curveTo(10.32f, 6.92f, 12.5f, 5.5f, 15.0f, 5.5f)
            curveToRelative(1.61f, 0.0f, 3.09f, 0.59f, 4.23f, 1.57f)
            lineTo(21.0f, 5.3f)
            curveTo(19.41f, 3.87f, 17.3f, 3.0f, 15.0f, 3.0f)
            curveToRelative(-3.92f, 0.0f, -7.24f, 2.51f, -8.48f, 6.0f)
            horizontalLineTo(3.0f)
            verticalLineToRelative(2.0f)
            horizontalLineToRelative(3.06f)
            curveToRelative(-0.04f, 0.33f, -0.06f, 0.66f, -0.06f, 1.0f)
            curveToRelative(0.0f, 0.34f, 0.02f, 0.67f, 0.06f, 1.0f)
            horizontalLineTo(3.0f)
            verticalLineToRelative(2.0f)
            horizontalLineToRelative(3.52f)
            curveToRelative(1.24f, 3.49f, 4.56f, 6.0f, 8.48f, 6.0f)
            curveToRelative(2.31f, 0.0f, 4.41f, -0.87f, 6.0f, -2.3f)
            lineToRelative(-1.78f, -1.77f)
            curveToRelative(-1.13f, 0.98f, -2.6f, 1.57f, -4.22f, 1.57f)
            // Closing the path joins the last point back to the starting point, so the fill covers
            // the enclosed area.
            close()
        }
    }.build().also { cached = it }
    // With no content description, accessibility services announce nothing for this icon. The
    // black tint is applied over the path's fill.
    Icon(vector, null, iconModifier, Color.Black)
}
