/*
 * Draws an outlined button at the shared button height. Its border and label turn gray when
 * disabled, and while loading the label is swapped for an animated progress indicator.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import ui.dimens.buttonHeight
import ui.label.LabelElement
import ui.theme.ColorPalette

/**
 * Draws an outlined button whose label is replaced by a progress indicator while loading.
 */
@Composable
fun OutlinedButton(
    label: LabelElement,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = ColorPalette.primary,
    textColor: Color = ColorPalette.primary,
) {
    // The border follows color and the label follows textColor, but both turn gray when the button
    // is disabled.
    val borderColor = if (enabled) color else Color.Gray
    val labelColor = if (enabled) textColor else Color.Gray
    // Only the default border's width is kept; its brush is replaced by the computed border color.
    val defaultBorder = ButtonDefaults.outlinedBorder
    OutlinedButton(
        onClick = remember(loading, onClick) {
            {
                // The button stays enabled while loading, so taps still arrive and are dropped
                // here instead. Remembering by loading and onClick rebuilds this wrapper whenever
                // either one changes.
                if (!loading) {
                    onClick()
                }
            }
        },
        modifier = modifier.height(buttonHeight()),
        enabled = enabled,
        border = BorderStroke(defaultBorder.width, SolidColor(borderColor)),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent)
    ) {
        if (!loading) {
            renderLabel(label, color = labelColor, maxLines = maxLines)
        }
        // Stays in the composition whether or not the label is drawn, and animates the indicator
        // in and out as loading changes.
        AnimatedVisibility(visible = loading) {
            CircularProgressIndicator()
        }
    }
}
