package app.dalritro.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.auction.actions.AuctionActionButtonState
import app.auction.actions.AuctionActionButtons
import app.offers.action.OfferAction
import app.purchased.CarPurchasedSlots
import com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased.CarPurchasedViewModel
import ui.label.LabelElement

/** The names the purchased page's composables call under other names than the built ones. */

/** The purchased page: the price and the car's submit actions. */
@Composable
fun CarPurchasedScreen(viewModel: CarPurchasedViewModel, slots: CarPurchasedSlots) = Render(viewModel, slots)

val CarPurchasedViewModel.uiState get() = stateFlow()

val CarPurchasedSlots.headerContent: () -> Unit get() = getHeaderContent()
val CarPurchasedSlots.bodyContent: () -> Unit get() = getBodyContent()
val CarPurchasedSlots.footerContent: () -> Unit get() = getFooterContent()

fun AuctionActionButtonState(action: OfferAction, onClick: () -> Unit) = AuctionActionButtonState(action) { onClick() }

@Composable
fun EvaluationListButton(onClick: () -> Unit, modifier: Modifier) =
    app.auction.actions.EvaluationListButton(listener = onClick, modifier = modifier)

/** The buttons, the first one primary; the row's more action is the play click. */
@Composable
fun AuctionActionButtons(
    userchallenge: List<AuctionActionButtonState>,
    modifier: Modifier,
    onPlayClick: () -> Unit,
    onStopClick: (() -> Unit)?,
) = AuctionActionButtons(buttons = userchallenge, onMoreAction = onPlayClick, title = null, modifier = modifier)

@Composable
fun renderLabel(modifier: Modifier, label: LabelElement, labelColor: Color, labelAlign: TextAlign) =
    app.ui.components.renderLabel(label, modifier, color = labelColor, textAlign = labelAlign)
