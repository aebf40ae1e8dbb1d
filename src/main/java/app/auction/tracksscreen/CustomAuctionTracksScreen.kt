/*
 * Renders two digit fields and a confirm button. The typed text stays in local saveable state, and
 * edits and confirm clicks are reported only through dispatch. Error text comes from the caller's
 * validation result, so the screen shows whatever the last result holds until a new one is passed
 * in.
 */
package app.auction.tracksscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.saver.textFieldValueSaver
import app.ui.components.Button
import app.ui.components.DigitsTextField
import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo.AuctionAction
import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo.ErrorType
import kotlin.Unit
import ui.label.Tk
import ui.label.withArgs
import telrania.TelraNiaValidateParams
import telrania.TelraNiaValidateResult
import telrania.asFailure

/**
 * Screen for entering a minimum bid and an expected price. Validation happens outside this
 * function: the button dispatches the raw text, and a failed result comes back through
 * telraNiaValidateResult to show per-field errors.
 */
@Composable
internal fun CustomAuctionTracksScreen(
    tk: String = "",
    telraNiaValidateResult: TelraNiaValidateResult? = null,
    dispatch: (AuctionAction) -> Unit = {},
) {
    Column(modifier = Modifier.fillMaxSize()) {

        // rememberSaveable with textFieldValueSaver keeps each field's TextFieldValue across
        // recreation, and both fields start empty.
        val minimumBid = rememberSaveable(stateSaver = textFieldValueSaver) { mutableStateOf(TextFieldValue("")) }
        val expectedPrice = rememberSaveable(stateSaver = textFieldValueSaver) { mutableStateOf(TextFieldValue("")) }

        DigitsTextField(
            modifier = Modifier.fillMaxWidth(1f),
            headerTk = Tk.of("customAuction_minimunBid_title"),
            priceValue = minimumBid.value,
            onPriceChanged = { priceValue: TextFieldValue ->
                minimumBid.value = priceValue
                dispatch(AuctionAction.ClearError(ErrorType.Timeout))
            },
            errorTk = telraNiaValidateResult
                ?.asFailure()
                ?.minBidError
                ?.let { errorText -> Tk.of(errorText) },
            hintPriceValueGetter = AuctionPreviews.firstPreview,
        )

        DigitsTextField(
            modifier = Modifier.fillMaxWidth(1f),
            headerTk = Tk.of("customAuction_expectedPrice_title"),
            priceValue = expectedPrice.value,
            onPriceChanged = { priceValue: TextFieldValue ->
                expectedPrice.value = priceValue
                dispatch(AuctionAction.ClearError(ErrorType.NetworkError))
            },
            errorTk = telraNiaValidateResult
                ?.asFailure()
                ?.expectedPriceError
                ?.let { errorText -> Tk.of(errorText) },
            hintPriceValueGetter = AuctionPreviews.secondPreview,
        )

        // The weighted spacer takes the leftover height, which pushes the button to the bottom of
        // the column.
        Spacer(Modifier.weight(1f))

        Button(
            modifier = Modifier.fillMaxWidth(1f),
            tk = withArgs("customAuctionTracks_confirm_button", tk),
            onClick = {
                dispatch(
                    AuctionAction.Validate(
                        TelraNiaValidateParams(
                            minBid = minimumBid.value.text,
                            expectedPrice = expectedPrice.value.text,
                        )
                    )
                )
            },
        )
    }
}
