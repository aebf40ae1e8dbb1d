package app.auction.tracksscreen

import androidx.compose.runtime.Composable
import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo.AuctionAction
import telrania.TelraNiaValidateResult

/** The custom auction tracks screen under the argument names that the sheet's summary gives it. */
@Composable
internal fun CustomAuctionTracksScreen(
    auctionName: String,
    onAuctionAction: (AuctionAction) -> Unit,
    validationResult: TelraNiaValidateResult?,
) = CustomAuctionTracksScreen(tk = auctionName, telraNiaValidateResult = validationResult, dispatch = onAuctionAction)

/** The euro symbols that the screen's price fields show after the amount, under the names the screen reads them by. */
internal object AuctionPreviews {
    val firstPreview: @Composable () -> Unit get() = euroSymbolSuffix
    val secondPreview: @Composable () -> Unit get() = euroSymbolTrailingIcon
}
