/*
 * Draws a bottom-sheet menu: a rounded card that lists each option as a tappable row with dividers
 * between rows, and a full-width cancel button below it. MoreOptionsSheet handles the layout and
 * hands the tapped model to onClick, or calls onDismiss on cancel. MoreOptionItem draws one row
 * with an optional icon and a title. Neither composable closes the sheet itself; the caller
 * decides what a tap or a cancel does.
 */
package app.carinfo5

import app.ui.components.Svt
import app.ui.components.svt
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brisavia.purchaseapp.commonui.navigation.args.EVAMoreOptionItemUIModel
import ui.label.Tk

@Composable
fun MoreOptionsSheet(
    options: List<EVAMoreOptionItemUIModel>,
    onDismiss: () -> Unit,
    onClick: (EVAMoreOptionItemUIModel) -> Unit,
) {
    // shared by the options card and the cancel button
    val shape = RoundedCornerShape(14)
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent),
            shape = shape,
        ) {
            Column {
                // Each row's lambda captures its own option, so the callback gets the model itself
                // rather than an index.
                options.forEachIndexed { index, option ->
                    MoreOptionItem(
                        model = option,
                        onClick = {
                            onClick(option)
                        },
                    )
                    // Dividers go only between rows. With three options, indices 0 and 1 get one
                    // and index 2, the lastIndex, does not. A single option gets none.
                    if (index != options.lastIndex) {
                        Divider(color = Color.Black.copy(alpha = 0.2f))
                    }
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        // The cancel button's light gray fill comes from its modifier, drawn in the same rounded
        // shape as the card so both blocks match.
        Svt(
            title = Tk("counterOffer_alertCancelButton_title"),
            onClick = { onDismiss() },
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.LightGray, shape),
            background = Color.Transparent,
        )
    }
}

/**
 * Draws one option row. The caller passes an onClick that already closes over the option.
 */
@Composable
private fun MoreOptionItem(
    model: EVAMoreOptionItemUIModel,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so taps anywhere in the 16dp inset also count for the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.Transparent,
            ).clickable {
                onClick.invoke()
            }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and its 16dp gap appear only when the model has one. Rows without an icon start
        // the title at the padding edge.
        model.icon?.let {
            Image(
                painter = painterResource(model.icon),
                contentDescription = null,
            )
            Spacer(Modifier.width(16.dp))
        }
        svt(Tk(model.title))
    }
}
