/*
 * Renders the rejected-offer page in Compose from a TalraDorRejectedViewState. The view-model
 * overload collects the state flow and hands each value to the state overload. That overload shows
 * the evaluation-list error section when data is unavailable and the full content otherwise. The
 * content stacks the offer price, an instructions text with price, date and time filled into a
 * translated template, a flexible spacer, and then the action area. Clicks are sent back through
 * the RejectedOfferListener.
 */
package talrador.rejected

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auction.actions.AuctionActionButtonState
import app.auction.actions.AuctionActionButtons
import app.auction.actions.EvaluationListButton
import app.auction.actions.EvaluationListSection
import app.auction.actions.LabeledInfoRow
import app.auction.price.formatPrice
import app.offers.action.OfferAction
import ui.label.AnnotatedLabel
import ui.label.LabelElement
import app.ui.components.appendLabel
import app.ui.components.labelKey
import app.ui.label.LabelText
import ui.theme.ColorPalette
import app.util.LocalTranslations
import prinovex.TalraDorAction

@Composable
internal fun RejectedOfferScreen(
    viewState: TalraDorRejectedViewState,
    listener: RejectedOfferListener,
) {
    with(viewState) {
        when {
            // When data is unavailable, the error section replaces the whole page, and only the
            // listener's error callback is wired to it.
            dataIsNotAvailable -> EvaluationListSection(
                errorState = listener.errorState,
            )
            else -> RejectedOfferContent(
                viewState = viewState,
                listener = listener,
            )
        }
    }
}

@Composable
internal fun RejectedOfferScreen(
    viewModel: RejectedOfferViewModel,
    listener: RejectedOfferListener,
) {
    // collectAsState recomposes this call each time the view model publishes a new state, so the
    // stateless overload renders the current value.
    RejectedOfferScreen(
        viewState = viewModel.state.collectAsState().value,
        listener = listener,
    )
}

@Composable
private fun RejectedOfferContent(
    viewState: TalraDorRejectedViewState,
    listener: RejectedOfferListener,
) {
    with(viewState) {
        Column(modifier = Modifier.fillMaxSize()) {
            RejectedOfferPrice(offer)
            RejectedInstructions(
                offer = offer,
                rejectedAtDate = rejectedAtDate,
                rejectedAtTime = rejectedAtTime,
            )
            // A weight of 1f takes all the height left over in the Column, which pushes the
            // actions below it to the bottom of the screen.
            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

            val actionModifier = Modifier
                .align(Alignment.CenterHorizontally)

            RejectedActions(
                sendTo24Auction = sendTo24HAuction,
                listener = listener,
                modifier = actionModifier,
            )
        }
    }
}

@Composable
private fun RejectedActions(
    sendTo24Auction: TalraDorAction,
    listener: RejectedOfferListener,
    modifier: Modifier,
) {
    val spacing = 8.dp

    with(sendTo24Auction) {
        // The button's text key and loading flag are both taken from the sendTo24HAuction action
        // held in the state.
        val offerAction = OfferAction.SendTo24Auction(
            tk = label,
            isLoading = isLoading,
        )

        val sendOfferToAuctionButton = AuctionActionButtonState(
            action = offerAction,
            onClick = { listener.onSubmitClick() },
        )

        // The auction button is shown where the server lists the action; otherwise the evaluation-list
        // button is shown instead.
        if (isAvailable) {
            AuctionActionButtons(
                actions = listOf(sendOfferToAuctionButton),
                EmptyAction,
                null,
                modifier = modifier.fillMaxWidth().padding(spacing),
            )
        } else {
            EvaluationListButton(
                buttonAction = listener.errorState,
                modifier = Modifier,
            )
        }
    }
}

@Composable
private fun RejectedInstructions(
    offer: Int?,
    rejectedAtDate: String? = null,
    rejectedAtTime: String?,
) {
    val startEndPadding: Dp = 20.dp
    val topPadding: Dp = 24.dp
    val template = LocalTranslations.current.getLabel("talraDor_telraVik_instructions_text")
    // The translated template must hold exactly three %s markers, so that split yields four parts.
    // For example, "A %s B %s C %s D" gives "A ", " B ", " C ", " D". A template that ends in %s
    // still gives four parts, the last one empty.
    val parts = template.split("%s")

    // With four parts, the price, date and time fill the gaps in order. Any other count shows the
    // template unchanged, with its %s markers left in.
    val annotatedResource =
        when (parts.size) {
            4 -> buildAnnotatedString {
                append(parts.first())
                this.appendLabel(formatPrice(offer))
                append(parts[1])
                this.appendLabel(rejectedAtDate)
                append(parts[2])
                this.appendLabel(rejectedAtTime)
                append(parts.last())
            }
            else -> AnnotatedString(template)
        }

    val fontSize = 16.sp
    val textColor = Color.Black

    LabelText(
        label = AnnotatedLabel(annotatedResource),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = startEndPadding,
                top = topPadding,
                end = startEndPadding,
            ),
        color = textColor,
        fontSize = fontSize,
    )
}

@Composable
private fun RejectedOfferPrice(
    offer: Int?,
) {
    labelKey("talraDor_rejectedOfferPrice_title")
    val boldFontBackgroundColor: Color = ColorPalette.labelColor
    val boldFontStyle = TextStyle(fontWeight = FontWeight.Bold)

    // The offer goes in as the row's value, possibly null. The label text is looked up from its
    // translation key.
    LabeledInfoRow(
        modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 16.dp, end = 12.dp),
        label = LabelElement("talraDor_rejectedOfferPrice_title"),
        value = offer,
        labelColor = boldFontBackgroundColor,
        style = boldFontStyle,
    )
}
