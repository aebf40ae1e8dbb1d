/*
 * Draws a tinted icon inside a bordered, clickable shape whose colours follow its state.
 * BorderedButton forwards to ShapedBorderedBox with the default circle shape. ShapedBorderedBox
 * picks a triple of icon, background and border colours, then builds one Image whose modifier
 * chain clips, handles clicks, fills, borders and pads it.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.theme.ColorPalette

@Composable
fun BorderedButton(iconId: Int, isHighlighted: Boolean = false, isSelected: Boolean = false, modifier: Modifier = Modifier, onClick: () -> Unit) {
    ShapedBorderedBox(iconId, isHighlighted, isSelected, modifier = modifier, onClick = onClick)
}

@Composable
fun ShapedBorderedBox(iconId: Int, isHighlighted: Boolean, isSelected: Boolean = false, shape: Shape = CircleShape, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Icon tint, background and border colours for the current state
    val colors = if (isSelected) {
        // Selected wins even when isHighlighted is also true, because it is tested first.
        Triple(ColorPalette.selectedIcon, ColorPalette.selectedBackground, ColorPalette.selectedBorder)
    } else if (isHighlighted) {
        Triple(Color.White, ColorPalette.highlight, ColorPalette.highlight)
    } else {
        Triple(ColorPalette.defaultIcon, Color.White, ColorPalette.defaultBorder)
    }
    val iconColor = colors.component1()
    val backgroundColor = colors.component2()
    val borderColor = colors.component3()
    // Keyed on onClick, so the wrapper lambda keeps its identity across recompositions until a
    // different onClick arrives.
    val clickHandler = remember(onClick) { { onClick.invoke() } }
    // Clip comes before clickable so the click area and ripple follow the shape. Padding before
    // size gives a 14dp icon in a 38dp box (12 + 14 + 12), with the 1dp border on the outer edge.
    // The SrcIn tint repaints every opaque icon pixel in iconColor.
    Image(
        painter = painterResource(iconId),
        contentDescription = null,
        modifier = modifier.clip(shape)
            .clickable(onClick = clickHandler)
            .background(backgroundColor)
            .border(BorderStroke(1.dp, SolidColor(borderColor)), shape)
            .padding(12.dp)
            .size(14.dp),
        colorFilter = ColorFilter.tint(iconColor, BlendMode.SrcIn)
    )
}
