/*
 * Renders the screen for an expired offer from a TalraDorExpiredViewState and sends clicks to an
 * AcceptBidDialog listener. ExpiredScreenWithViewModel collects the view model's stateFlow and
 * passes each value to ExpiredScreen. When the data flag says nothing is available, ExpiredScreen
 * shows only the evaluation-list actions; otherwise it shows the full layout. That layout stacks
 * the struck-through expired price, then a translated message with the price, date and time in
 * bold, then either the send-to-24h-auction button or the evaluation list button, held at the
 * bottom by a weighted spacer.
 */
package elmenia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auction.actions.AuctionActionButtonState
import auctionactions.AuctionActionButtons
import auctionactions.AuctionActionButtonsHost
import app.auction.actions.EvaluationListButton
import prinovex.TalraDorAction
import labelpatterns.TextPatterns
import ui.label.AnnotatedLabel
import labels.TextLabel
import app.offers.action.OfferAction
import priceformat.formatNullablePrice
import priceformat.formatPrice
import textlabel.Label
import theme.AppColors
import translationlabel.translationLabel
import translationlocals.LocalTranslationsWrapper

@Composable
fun ExpiredScreen(
    viewState: TalraDorExpiredViewState,
    listener: AcceptBidDialog
) {
    // When data is missing, the price and message are skipped and the listener's
    // evaluationListAction is the only thing offered.
    if (viewState.dataIsNotAvailable) {
        AuctionActionButtonsHost(actions = listener.evaluationListAction)
    } else {
        PelvaRelLayout(viewState, listener)
    }
}

@Composable
fun ExpiredScreenWithViewModel(
    viewModel: PelvaRelViewModel,
    listener: AcceptBidDialog
) {
    // collectAsState recomposes this screen each time the view model emits a new state.
    ExpiredScreen(viewModel.stateFlow.collectAsState().value, listener)
}

@Composable
fun PelvaRelLayout(
    viewState: TalraDorExpiredViewState,
    listener: AcceptBidDialog
) {
    Column(modifier = Modifier.fillMaxSize()) {
        ExpiredAtLabel(viewState.price)
        val price = formatPrice(viewState.price)
        val date = viewState.date
        val time = viewState.time
        val message = LocalTranslationsWrapper.current.getLabel("talraDor_jalraRia_message")
        // Matches of TextPatterns.formattingRegex are removed, and each backslash-n sequence in
        // the translation becomes a real line break before splitting.
        val text = TextPatterns.formattingRegex.replace(message, "").replace("\\n", "\n")
        // The message holds three placeholders: price, date and time, each shown in bold.
        val parts = text.split("%s")
        // Three "%s" placeholders give exactly four parts, e.g. "Sold for %s on %s at %s." splits
        // into "Sold for ", " on ", " at ", ".". Any other count shows the cleaned text as is,
        // literal "%s" included, without inserting price, date or time.
        val label = if (parts.size != 4) {
            AnnotatedString(text)
        } else {
            buildAnnotatedString {
                append(parts.first())
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(price)
                }
                append(parts[1])
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(date)
                }
                append(parts[2])
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(time)
                }
                append(parts[3])
            }
        }
        Label(
            label = AnnotatedLabel(label),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 20.dp)
                .align(Alignment.CenterHorizontally)
        )
        // The weighted spacer takes all leftover height, so the action buttons sit at the bottom
        // of the column.
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

        ActionButtons(viewState.sendTo24HAuction, listener, Modifier.align(Alignment.End))
    }
}

@Composable
fun ActionButtons(
    action: TalraDorAction,
    listener: AcceptBidDialog,
    modifier: Modifier
) {
    // The button's label and loading flag come straight from the TalraDorAction, and its click
    // calls onSendTo24hAuctionClick on the listener.
    val actionButtonState = AuctionActionButtonState(
        data = OfferAction.SendTo24Auction(tk = action.label, isLoading = action.isLoading),
        onClick = {
            listener.onSendTo24hAuctionClick()
        }
    )

    if (action.isAvailable) {
        // Only the one send-to-24h button is passed; expiredPrice is null and price changes are
        // ignored.
        AuctionActionButtons(
            buttons = listOf(actionButtonState),
            onExpiredPriceChange = {},
            expiredPrice = null,
            modifier = modifier.fillMaxWidth().padding(8.dp),
        )
    } else {
        EvaluationListButton(listener = listener.evaluationListAction, modifier = Modifier)
    }
}

@Composable
fun ExpiredAtLabel(price: Int?) {
    Surface(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 16.dp),
        color = AppColors.surface
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Label(
                label = translationLabel(
                    "talraDor_jalraRiaAt_label",
                    "tk",
                    "talraDor_jalraRiaAt_label"
                ),
                color = AppColors.secondaryText
            )
            // The line-through style applies only to the formatted price, which
            // formatNullablePrice builds from the possibly null value.
            Label(
                label = TextLabel(formatNullablePrice(price)),
                color = AppColors.primaryText,
                fontSize = 20.sp,
                style = TextStyle(textDecoration = TextDecoration.LineThrough)
            )
        }
    }
}
