/*
 * Draws a flat, themed Material button that can switch into a busy state. While isSecondary is
 * true, the label is hidden, a progress indicator fades in and clicks are swallowed. When the
 * button is idle, hasSecond selects a smaller, centered white label instead of the plain white
 * one. The index value becomes the label's maxLines, so the default Int.MAX_VALUE puts no limit on
 * wrapping.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.dimens.buttonHeight
import ui.label.LabelElement
import ui.theme.ColorPalette

@Composable
fun Button(label: LabelElement,
           onClick: () -> Unit,
           modifier: Modifier = Modifier,
           enabled: Boolean = true,
           isSecondary: Boolean = false,
           index: Int = Int.MAX_VALUE,
           hasSecond: Boolean = false) {
    // Keying remember on both isSecondary and onClick rebuilds the wrapper only when either
    // changes, so it never keeps calling a stale callback or an outdated busy flag.
    Button(onClick = remember(isSecondary, onClick) {
               {
                   // Clicks are ignored while the progress indicator is shown
                   if (!isSecondary) {
                       onClick()
                   }
               }
           },
           modifier = modifier.height(buttonHeight()),
           enabled = enabled,
           elevation = ButtonDefaults.elevation(defaultElevation = 0.dp,
                                                pressedElevation = 0.dp,
                                                hoveredElevation = 0.dp,
                                                focusedElevation = 0.dp),
           colors = ButtonDefaults.buttonColors(backgroundColor = ColorPalette.buttonBackground,
                                                disabledBackgroundColor = ColorPalette.buttonDisabledBackground)
    ) {
        // The label is left out entirely while busy, so only the indicator occupies the button.
        if (!isSecondary) {
            // The smaller 12sp centered text lets a label fit when hasSecond is set.
            if (hasSecond) {
                renderLabel(label,
                            color = Color.White,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                            maxLines = index)
            } else {
                renderLabel(label, maxLines = index, color = Color.White)
            }
        }
        // The indicator animates in and out as isSecondary toggles, instead of appearing abruptly.
        AnimatedVisibility(visible = isSecondary) {
            CircularProgressIndicator()
        }
    }
}
