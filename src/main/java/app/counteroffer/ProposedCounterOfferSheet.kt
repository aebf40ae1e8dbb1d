/*
 * Shows the proposed counter offer form for a fragment. The sheet lambda puts the screen on a
 * surface, provides the fragment's price formatter to everything composed inside, and passes the
 * fragment's arguments as the screen's bounds and the fragment itself as its actions. The screen
 * keeps the typed price in saveable state and derives from it whether the price is invalid. That
 * flag disables the confirm button and, once something is typed, shows the step-based error on the
 * field. The text above the field puts the bold, formatted last bid and its optional details into
 * a translated label.
 */
package app.counteroffer

import android.util.Range
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pricing3.LocalEvaTranslationWrapper
import app.pricing3.PriceFormatterProviders
import app.saver.textFieldValueSaver
import app.ui.components.Button
import app.ui.components.DigitsTextField
import app.ui.components.TopBar
import app.ui.components.renderLabel
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.ProposedCounterOfferFragment
import pricing.formatPrice
import ui.label.AnnotatedLabel
import ui.label.Label
import ui.label.Tk
import ui.label.requireTk
import ui.theme.ColorPalette
import ui.theme.Typography

/**
 * The proposed counter offer's sheet content (its compiled form, ProposedCounterOfferSheetLambda.kt with
 * CounterOfferScreenKt.kt and PriceStateInit.kt, stays out): the counter offer form on a surface, with the fragment's price
 * formatter provided to everything composed inside, so CounterOfferScreen can format prices from it.
 */
class ProposedCounterOfferSheetLambda(val fragment: ProposedCounterOfferFragment) {

    @Composable
    operator fun invoke() {
        Surface {
            CompositionLocalProvider(PriceFormatterProviders.LocalNavState provides fragment.priceFormatter) {
                val args = fragment.args
                // The arguments map in order: expectedPrice becomes maxPrice, currentPrice becomes
                // lastBid, otherCurrentPrice becomes lastBidInfo and sellerOfferThresholdDiff
                // becomes priceStep.
                CounterOfferScreen(args.expectedPrice, args.currentPrice, args.otherCurrentPrice,
                    args.sellerOfferThresholdDiff, fragment)
            }
        }
    }
}

@Composable
fun CounterOfferScreen(
    maxPrice: Int,
    lastBid: Int,
    lastBidInfo: String?,
    priceStep: Int,
    clickListener: CounterOfferActions,
) {
    // Saving through textFieldValueSaver keeps the typed text and its selection when the state is
    // restored, not only across recompositions.
    val priceState: MutableState<TextFieldValue> =
        rememberSaveable(stateSaver = textFieldValueSaver) { mutableStateOf(TextFieldValue("")) }
    // The label's %s is replaced by the step, formatted through the auction_price string resource.
    val priceError = LocalEvaTranslationWrapper.current
        .getLabel("counterOffer_price_error")
        .replace("%s", stringResource(R.string.auction_price, priceStep))
    // The price check closes over these four values, so a change to any of them must rebuild
    // it, or it would keep testing against stale bounds.
    // Range is inclusive on both ends; with lastBid 1000, maxPrice 2000 and step 100, prices
    // from 1001 to 1900 are valid.
    val priceCheck = remember(priceState, lastBid, maxPrice, priceStep) {
        // The entered price is valid only between the last bid and the maximum price minus one step
        {
            // Empty or non-digit text counts as 0, which falls outside the range whenever lastBid
            // is zero or more.
            val price = priceState.value.text.toIntOrNull() ?: 0
            // The negation makes the lambda answer "is invalid", so it returns true for any price
            // outside the range.
            !Range(lastBid + 1, maxPrice - priceStep).contains(price)
        }
    }
    // This reads priceState inside the lambda, so it recomputes whenever the text changes and
    // feeds both the error label and the button's enabled flag.
    val isPriceInvalid: State<Boolean> = derivedStateOf(priceCheck)
    Scaffold { _ ->
        Column(modifier = Modifier.fillMaxSize()) {
            // The same 24 dp is used above the top bar and as the label's top padding.
            val topSpacing = 24.dp
            Spacer(Modifier.height(topSpacing))
            // The top bar's dismiss wraps the same listener that the submit action gets.
            TopBar(Tk("counterOffer_title"),
                TextStyle.Default.copy(fontSize = 18.sp, fontFamily = Typography.openSans, lineHeight = 18.sp),
                ProposedCounterOfferDismissLambda(clickListener))
            val translations = LocalEvaTranslationWrapper.current
            // The label is split at each %s and empty pieces are dropped. For example, "Last bid:
            // %s" yields one piece, "Last bid: ", and the price follows it. If the label starts
            // with %s, the price follows the text after it instead.
            val lastBidParts = translations.getLabel("counterOffer_last_bid_text")
                .split("%s")
                .filter { it.isNotEmpty() }
            val lastBidPrice = formatPrice(lastBid)
            val label = buildAnnotatedString {
                lastBidParts.forEachIndexed { index, part ->
                    append(part)
                    // The last bid and its details follow the first part of the text
                    if (index == 0) {
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(lastBidPrice) }
                        if (lastBidInfo != null) {
                            append(" ")
                            // The details appear after a space, in parentheses and the subdued
                            // colour, for example "(info)". Nothing is added when lastBidInfo is
                            // null.
                            withStyle(SpanStyle(color = ColorPalette.subdued)) { append(String.format("(%s)", lastBidInfo)) }
                        }
                    }
                }
                append("\n")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(translations.getLabel("counterOffer_important_info_bold_text"))
                }
                append(" ")
                // The translation holds literal backslash-n sequences, and this replace turns them
                // into real line breaks.
                append(translations.getLabel("counterOffer_important_info_detail_text").replace("\\n", "\n"))
            }
            renderLabel(AnnotatedLabel(label),
                Modifier.fillMaxWidth().padding(start = 20.dp, top = topSpacing, end = 20.dp, bottom = 16.dp),
                fontSize = 16.sp,
                style = TextStyle.Default.copy(fontSize = 16.sp, fontFamily = Typography.openSans))
            Box(modifier = Modifier.padding(horizontal = 12.dp)) {
                // A blank field is still invalid and keeps the button disabled, but it shows no
                // error until the user types.
                val errorLabel = if (isPriceInvalid.value && !priceState.value.text.isBlank()) priceError else null
                // Remembering the callback keyed by priceState gives the text field the same
                // instance on each recomposition.
                val onPriceChange = remember(priceState) { { value: TextFieldValue -> priceState.value = value } }
                DigitsTextField(priceState.value, onPriceChange, Modifier.fillMaxWidth(),
                    leadingLabel = requireTk("counterOffer_price_placeholder"),
                    trailingLabel = errorLabel?.let { Label(it) },
                    leadingContent = CounterOfferScreens.content)
            }
            // The weighted spacer takes up the remaining height, which pushes the confirm button
            // to the bottom of the column.
            Spacer(Modifier.weight(1.0f))
            // The action gets the state itself rather than its text, so it can read the price as
            // it is when clicked.
            Button(requireTk("counterOffer_confirm_button"),
                SubmitCounterOfferAction(clickListener, priceState),
                Modifier.padding(8.dp).fillMaxWidth(),
                enabled = !isPriceInvalid.value)
        }
    }
}
