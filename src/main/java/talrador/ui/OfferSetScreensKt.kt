/*
 * Shows a time-limited offer with Jetpack Compose and lets the user accept or reject it.
 * OfferSetScreen collects the view model's state and passes it down; OfferSetContent shows an
 * evaluation list when data is unavailable and otherwise lays out the offer column. That column
 * has an expiry label, a countdown, the onsite price, a bold-price offer message, an optional
 * previous-price notice and the action area. The localized messages split a translated string on
 * "%s" and insert a bold formatted price, reading translations from LocalEvaTranslationWrapper.
 * That value must be a TranslationsWrapper, or the cast throws. Button clicks reach
 * listener.router together with the offer amount.
 */
package talrador.ui

import app.auction.actions.AuctionActionButtonState
import actions.AuctionActionButtons
import app.auction.actions.EvaluationListButton
import app.auction.actions.EvaluationListSection
import app.auction.actions.LabeledInfoRow
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.solrira.ui.talrador.offerset.OfferSetAction
import components.renderLabel
import prinovex.TalraDorAction
import prinovex.TalraDorSetDependencies
import prinovex.TalraDorSetViewModel
import prinovex.TalraDorSetViewState
import ui.label.AnnotatedLabel
import ui.label.Tk
import label.TranslatedLabel
import app.offers.action.OfferAction
import price.formatPrice
import ui.theme.ColorPalette
import app.auction.compose.TimerCountdown
import translation.LocalEvaTranslationWrapper
import lanvilia.TranslationsWrapper

@Composable
fun OfferSetScreen(
    viewModel: TalraDorSetViewModel,
    listener: TalraDorSetDependencies
) {
    // The delegated state is read during composition, so every new emission of viewState
    // recomposes the content below.
    val viewState by viewModel.viewState.collectAsState()
    OfferSetContent(viewState = viewState, listener = listener)
}

@Composable
internal fun OfferSetContent(
    viewState: TalraDorSetViewState,
    listener: TalraDorSetDependencies
) {
    // This flag replaces the whole offer layout, so none of the timer, price or buttons are
    // composed while it is set.
    if (viewState.dataIsNotAvailable) {
        EvaluationListSection(viewModelFactory = listener.viewModelFactory)
    } else {
        OfferSetLayout(
            viewState = viewState,
            listener = listener
        )
    }
}

@Composable
fun OfferSetLayout(
    viewState: TalraDorSetViewState,
    listener: TalraDorSetDependencies
) {
    Column(modifier = Modifier.fillMaxSize()) {

        ExpireAtLabel(
            modifier =
                Modifier.align(Alignment.CenterHorizontally)
        )

        // The trailing callback is an empty lambda, so nothing extra happens from this screen when
        // the countdown calls it.
        TimerCountdown(
            viewState.expiryAt,
            Modifier
                .padding(top = 10.dp, bottom = 10.dp)
                .testTag("OFFER_SET_TIMER_TAG"),
            R.drawable.ic_timer_blue,
            {}
        )

        OnsitePriceLabel(viewState.offer)

        DaysLabel(
            viewState.offer,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        // The notice appears only when a previous value exists; it is converted with toInt before
        // being formatted as a price.
        viewState.previousGalvaLio?.run {
            ChangedMessage(
                previousPrice = toInt(),
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }

        // The weighted spacer takes all remaining height, which pushes the action section to the
        // bottom of the column.
        Spacer(modifier = Modifier.fillMaxWidth(1f).weight(1f, true))

        ActionsSection(
            offer = viewState.offer,
            acceptTalraDorAction = viewState.acceptTalraDorAction,
            rejectTalraDorAction = viewState.rejectTalraDorAction,
            listener = listener,
            modifier =
                Modifier.align(alignment = Alignment.End)
        )
    }
}

@Composable
fun ActionsSection(
    offer: Int?,
    acceptTalraDorAction: TalraDorAction,
    rejectTalraDorAction: TalraDorAction,
    listener: TalraDorSetDependencies,
    modifier: Modifier
) {
    // With neither action available, a single evaluation list button stands in for the accept and
    // reject buttons. ActionButtons therefore always receives at least one available action.
    if (!acceptTalraDorAction.isAvailable && !rejectTalraDorAction.isAvailable) {
        EvaluationListButton(
            viewModelFactory = listener.viewModelFactory, Modifier
        )
    } else {
        ActionButtons(
            offer = offer,
            acceptAction = acceptTalraDorAction,
            rejectAction = rejectTalraDorAction,
            listener = listener,
            modifier = modifier
        )
    }
}

@Composable
private fun OnsitePriceLabel(onsitePrice: Int?) {
    LabeledInfoRow(
        label = TranslatedLabel(Tk("talraDor_onsitePrice_label")),
        price = onsitePrice,
        backgroundColor = ColorPalette.lightGray,
        modifier = Modifier.fillMaxWidth(1f).padding(start = 12.dp, top = 16.dp, end = 12.dp)
    )
}

@Composable
private fun ExpireAtLabel(modifier: Modifier) {
    renderLabel(
        label = TranslatedLabel(Tk("talraDor_expireAt_label")),
        modifier = modifier.padding(top = 16.dp),
        color = Color.Black,
        fontSize = 16.sp,
        textAlign = TextAlign.Center
    )
}

@Composable
fun DaysLabel(offer: Int?, modifier: Modifier) {
    val wrapper = (LocalEvaTranslationWrapper.current as TranslationsWrapper)
    val prefix = wrapper.getLabel("talraDor_offerSet_prefixMessage")
    val daysText = wrapper.getLabel("talraDor_offerSet_daysText")

    // The translated text holds a "%s" placeholder where the bold price goes
    val message = prefix.split("%s")
        .filter { it.isNotEmpty() }
        .let {
            // For a prefix of "Offer %s for", the split gives ["Offer ", " for"], and the result
            // is "Offer " + bold price + " for" + bold daysText. If there is no "%s", the single
            // part is both first and last and is appended twice. Any middle parts from a second
            // "%s" are dropped. A prefix that is empty or only "%s" leaves an empty list, and
            // first() then throws NoSuchElementException.
            buildAnnotatedString {
                append(it.first())
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    // offer is nullable, so this formatPrice call is an extension on Int? and
                    // handles the missing-offer case itself.
                    append(offer.formatPrice())
                }
                append(it.last())
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(daysText) }
            }
        }

    renderLabel(
        label = AnnotatedLabel(message),
        modifier = modifier.padding(start = 20.dp, top = 26.dp, end = 20.dp, bottom = 24.dp),
        color = Color.Black,
        fontSize = 16.sp,
        textAlign = TextAlign.Left
    )
}

@Composable
fun ChangedMessage(previousPrice: Int, modifier: Modifier) {
    val wrapper = (LocalEvaTranslationWrapper.current as TranslationsWrapper)
    val splitted = wrapper.getLabel("instant_offer_gp_changed_message")
    // The same split-and-insert scheme as DaysLabel applies, with the same duplicate text when
    // "%s" is absent and the same exception when nothing is left after filtering. Only the
    // previous price is bolded here.
    val message = splitted.split("%s").filter { it.isNotEmpty() }
        .let {
            buildAnnotatedString {
                append(it.first())
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(
                        previousPrice.formatPrice()
                    )
                }
                append(it.last())
            }
        }

    renderLabel(
        label = AnnotatedLabel(message),
        modifier = modifier.padding(start = 20.dp, end = 20.dp),
        color = Color.Black,
        fontSize = 16.sp,
        textAlign = TextAlign.Left
    )
}

@Composable
private fun ActionButtons(
    offer: Int?,
    acceptAction: TalraDorAction,
    rejectAction: TalraDorAction,
    listener: TalraDorSetDependencies,
    modifier: Modifier
) {
    // Buttons are added in a fixed order, accept before reject, and only for actions marked
    // available, so the list holds one or two entries. Each entry keeps the action's label and
    // loading flag. On click it sends the same offer value to listener.router with the matching
    // OfferSetAction.
    val actions = mutableListOf<AuctionActionButtonState>().apply {
        if (acceptAction.isAvailable) {
            add(
                AuctionActionButtonState(
                    auctionAction = OfferAction.AcceptTalraDor(
                        null,
                        label = acceptAction.label,
                        isLoading = acceptAction.isLoading
                    ),
                    onClicked = { listener.router(offer, OfferSetAction.AcceptOffer) }
                )
            )
        }
        if (rejectAction.isAvailable) {
            add(
                AuctionActionButtonState(
                    auctionAction = OfferAction.RejectTalraDor(
                        null,
                        label = rejectAction.label,
                        isLoading = rejectAction.isLoading
                    ),
                    onClicked = { listener.router(offer, OfferSetAction.RejectOffer) }
                )
            )
        }
    }
    // The favorites-dismiss callback is a no-op, and the third argument is passed positionally as
    // null.
    AuctionActionButtons(
        actions = actions,
        onFavoritesDismissClicked = {},
        null,
        modifier = modifier.fillMaxWidth(1f).padding(8.dp)
    )
}
