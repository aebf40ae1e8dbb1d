/*
 * Maps the calls of the offer set's screens onto the app's own members. The extension getters read
 * the dependencies' factory and router and the view model's state on each access. The composable
 * wrappers forward to app.auction.actions and app.ui.components, renaming or reordering arguments
 * as the targets need.
 */
package talrador.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import app.auction.actions.AuctionActionButtonState
import app.offers.action.OfferAction
import prinovex.TalraDorSetDependencies
import prinovex.TalraDorSetViewModel
import ui.label.LabelElement

/*
 * Names that the offer set's screens (OfferSetScreensKt) call under other names or with other argument names than the
 * built composables have.
 */

internal val TalraDorSetDependencies.viewModelFactory: () -> Unit get() = getViewModelFactory()

/**
 * The router takes a nullable Int and an offer set action; getRouter() runs on every read, since
 * the property has no backing field.
 */
internal val TalraDorSetDependencies.router: (Int?, com.brisavia.purchaseapp.solrira.ui.talrador.offerset.OfferSetAction) -> Unit
    get() = getRouter()

internal val TalraDorSetViewModel.viewState get() = stateFlow()

/**
 * auctionAction becomes the button state's data, and onClicked becomes its onClick.
 */
internal fun AuctionActionButtonState(auctionAction: OfferAction, onClicked: (OfferAction) -> Unit) =
    AuctionActionButtonState(data = auctionAction, onClick = onClicked)

@Composable
internal fun EvaluationListSection(viewModelFactory: () -> Unit) = app.auction.actions.EvaluationListSection(viewModelFactory)

@Composable
internal fun EvaluationListButton(viewModelFactory: () -> Unit, modifier: Modifier) = app.auction.actions.EvaluationListButton(viewModelFactory, modifier)

/**
 * price goes in as the target's second positional argument and modifier as its third, while
 * backgroundColor is passed by name.
 */
@Composable
internal fun LabeledInfoRow(label: LabelElement, price: Int?, backgroundColor: Color, modifier: Modifier) =
    app.auction.actions.LabeledInfoRow(label, price, modifier, backgroundColor = backgroundColor)

@Composable
internal fun renderLabel(label: LabelElement, modifier: Modifier, color: Color, fontSize: TextUnit, textAlign: TextAlign) =
    app.ui.components.renderLabel(label = label, modifier = modifier, color = color, fontSize = fontSize, textAlign = textAlign)
