/*
 * Draws a filled triangle whose tip sits at offset and whose flat side lies size.width to the
 * right, spanning twice size.height vertically, rotated about the tip by rotation degrees.
 */
package app.chart.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

fun DrawScope.drawArrow(
    size: Size,
    offset: Offset,
    color: Color,
    rotation: Float = 0f,
    alpha: Float = 1f,
) {
    drawContext.run {
        val previousSize = this.size
        // Saving first lets the restore below undo the rotation, so later draws in this scope stay
        // unrotated.
        canvas.save()
        transform.rotate(rotation, offset)
        Path().apply {
            moveTo(offset.x, offset.y)
            relativeLineTo(size.width, -size.height)
            relativeLineTo(0f, size.height * 2)
            relativeLineTo(-size.width, -size.height)
            drawPath(this, color = color, alpha = alpha)
        }
        canvas.restore()
        this.size = previousSize
    }
}
