package app.auction.ui

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import app.auction.model.PriceConfidence
import app.auction.model.RerunAuctionState
import app.auction.model.ScoreInfo
import app.currency.CurrencyPriceFormatter
import app.currency.currencySymbol
import app.inspection.model.SellerInfo
import app.locals.LocalTranslationsWrapper
import com.brisavia.purchaseapp.db.common.models.CurrencyType

/*
 * The names the re-run sheet's composables (RerunAuctionComposables.kt) read, under the re-run dialog's state names, and
 * the confirmation dialog and caution note that stand nowhere.
 */

internal val RerunAuctionState.isError get() = hasError
internal val RerunAuctionState.expectedPrice get() = suggestedPrice
internal val RerunAuctionState.scoreInfo get() = saleScore
internal val RerunAuctionState.currencyType get() = currency
internal val RerunAuctionState.showScore get() = showSaleScore
internal val RerunAuctionState.priceSuggestion get() = priceRanges
internal val RerunAuctionState.showConfirmDialog get() = isConfirmationShown
internal val RerunAuctionState.remainingReruns get() = rerunsLeft

/** The seller's direct auction shows the seller's details in place of the suggested price. */
internal val RerunAuctionState.showSellerInfo get() = isDirectAuction

/** The price the seller entered, which the confirmation asks about. */
internal val RerunAuctionState.newPrice get() = userExpectedPrice

/** The re-run auction's duration (hours), which the caution names. */
internal val RerunAuctionState.cautionValue: Int? get() = duration

internal val ScoreInfo.limit get() = priceLimit

internal val PriceConfidence.labelKey get() = translationKey
internal val PriceConfidence.iconRes get() = iconResource

/** A price in whole units with its currency's symbol. */
internal fun CurrencyPriceFormatter.format(price: Int, currencyType: CurrencyType) = "${format(price)} ${currencySymbol(currencyType)}"

/** The note's format string filled with the re-runs left. */
internal fun cautionNoteText(noteMessage: String, remainingReruns: String) = AnnotatedString(noteMessage.format(remainingReruns))

/** The seller's company and phone, under the names the seller section reads. */
internal val SellerInfo.company get() = companyName
internal val SellerInfo.phone get() = phoneNumber

/** Asks to confirm the new price before the re-run: its message and price, the attention note with the re-runs left. */
@Composable
internal fun RerunAuctionConfirmDialog(
    priceMessage: String,
    price: String,
    attentionMessage: String,
    remainingReruns: Int,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    val translations = LocalTranslationsWrapper.current
    AlertDialog(
        onDismissRequest = onCancel,
        text = { Text("$priceMessage $price\n\n${attentionMessage.format(remainingReruns.toString())}") },
        confirmButton = { TextButton(onClick = onConfirm) { Text(translations.getLabel("general_confirm_button")) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(translations.getLabel("general_cancel_button")) } },
    )
}
