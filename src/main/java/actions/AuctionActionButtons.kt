package actions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.auction.actions.AuctionActionButtonState
import ui.label.LabelElement

/** The auction screens' action buttons, under the package and argument names the offer set's screens use. */
@Composable
fun AuctionActionButtons(
    actions: List<AuctionActionButtonState>,
    onFavoritesDismissClicked: () -> Unit,
    title: LabelElement?,
    modifier: Modifier = Modifier,
) = app.auction.actions.AuctionActionButtons(actions, onFavoritesDismissClicked, title, modifier)
