package talrador.rejected

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.auction.actions.AuctionActionButtonState
import app.domain.AppDispatchers
import app.domain.SubscribingUseCase
import app.mapping.toRange as rangeOf
import app.offers.action.OfferAction
import app.util3.EvaluationParams
import auction.CalveNex
import auction.details.AuctionOption
import ui.label.LabelElement
import ui.label.Tk

/*
 * Names that the rejected instant offer's view model, jobs and screen (RejectedOfferViewModel, CollectEventsCoroutine,
 * SendOfferRequestContinuation, RejectedOfferScreen) call in another form or under other names than they stand.
 */

/** The inspection's auction params (its user and inspection). */
internal fun toRange(params: EvaluationParams): CalveNex = params.rangeOf()

internal val RejectedOfferViewModel.dispatchers: AppDispatchers get() = appDispatchers

/** The dispatcher for work off the main thread. */
internal val AppDispatchers.default get() = computation

internal operator fun <P, O> SubscribingUseCase<P, O>.invoke(params: P) = execute(params)

/** The auction option's id, which the submit sends as the auction type. */
internal val AuctionOption.optionId: Int get() = id

/** The screen's back action, which the fallback evaluation-list button runs too. */
internal val RejectedOfferListener.errorState: () -> Unit get() = getErrorState()

internal val RejectedOfferListener.onSubmitClick: () -> Unit get() = getOnSubmitClick()

/** A translated text under its key. */
internal fun LabelElement(key: String): LabelElement = Tk(key)

internal fun AuctionActionButtonState(action: OfferAction, onClick: (OfferAction) -> Unit) = AuctionActionButtonState(data = action, onClick = onClick)

@Composable
internal fun AuctionActionButtons(actions: List<AuctionActionButtonState>, onMoreAction: () -> Unit, title: LabelElement?, modifier: Modifier) =
    app.auction.actions.AuctionActionButtons(actions, onMoreAction, title, modifier)

@Composable
internal fun EvaluationListSection(errorState: () -> Unit) = app.auction.actions.EvaluationListSection(errorState)

@Composable
internal fun EvaluationListButton(buttonAction: () -> Unit, modifier: Modifier) = app.auction.actions.EvaluationListButton(buttonAction, modifier)

/** The price under its label; the row draws its label in its own colour and style. */
@Composable
internal fun LabeledInfoRow(modifier: Modifier, label: LabelElement, value: Int?, labelColor: Color, style: TextStyle) =
    app.auction.actions.LabeledInfoRow(label, value, modifier)

/** The page's price formatter, which its screen provides to the content. */
internal val app.base.BaseFragment.service: app.pricing3.PriceFormatter get() = getService()
