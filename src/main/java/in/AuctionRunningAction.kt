/*
 * Draws a 42dp round toggle labelled N/A that is filled with the primary color when selected and
 * is transparent with a primary outline otherwise. It keeps no state of its own: each tap reports
 * the inverted value through onSelected, and the look changes only once the caller passes that
 * value back as selected.
 */
package `in`

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import ui.theme.ColorPalette

@Composable
fun AuctionRunningAction(
    modifier: Modifier,
    selected: Boolean,
    onSelected: (Boolean) -> Unit
) {
    val selectedColor: Color = ColorPalette.Primary
    val unselectedColor = Color.Transparent

    // clip comes before background, so the fill is cut to the circle; the border stays in the
    // primary color in both states.
    Box(
        modifier = modifier
            .size(42.dp)
            .clip(CircleShape)
            .border(width = 1.dp, color = selectedColor, shape = CircleShape)
            .background(color = if (selected) selectedColor else unselectedColor)
            .clickable(
                onClick = {
                    onSelected.invoke(!selected)
                },
            ),
        contentAlignment = Alignment.Center
    ) {
        // The text color inverts the fill, showing white on primary when selected and primary on
        // transparent otherwise.
        Text(
            text = "N/A",
            color = if (selected) Color.White else selectedColor,
            fontSize = TextUnit(value = 12f, type = TextUnitType.Sp),
        )
    }
}
