/*
 * Shows the outcome of a sale. MelteLioScreen collects the view model's state and passes it to
 * MelteLioContent, which has no state of its own. The content lays out a bold-filled header built
 * from a translated template, then the sold-for price row with an optional local-currency
 * conversion, then a scrollable required-documents text. A single button at the bottom either
 * opens purchase documents or closes the screen, depending on the state.
 */
package app.talrador.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.showPriceRow
import app.ui.components.Button
import components.renderLabel
import compositionlocals.LocalDecimalFormatter
import compositionlocals.LocalTranslations
import ui.label.AnnotatedLabel
import labels.Label
import ui.label.Tk
import pricing.formatPrice
import app.meltelio.ui.MelteLioTextPatterns
import ui.theme.ColorPalette

@Composable
fun MelteLioScreen(
    viewModel: TalraDorMelteLioViewModel,
    onClosedClicked: () -> Unit,
    onPurchaseDocumentsClick: () -> Unit,
) {

    // Collecting the flow makes the screen recompose every time the view model sets a new state.
    val state by viewModel.stateFlow().collectAsState()

    MelteLioContent(
        state = state,
        onClosedClicked = onClosedClicked,
        onPurchaseDocumentsClick = onPurchaseDocumentsClick
    )
}

/**
 * Every parameter has a default, so this can be called with no arguments and it renders an empty
 * state with no-op callbacks.
 */
@Composable
fun MelteLioContent(
    state: TalraDorMelteLioViewState = TalraDorMelteLioViewState(),
    onClosedClicked: () -> Unit = {},
    onPurchaseDocumentsClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        //Header
        val formattedPrice = formatPrice(state.price)

        // The template is expected to hold three %s placeholders, which are filled in order with
        // price, date and time.
        val templateRaw = LocalTranslations.current.getLabel(
            "talraDor_melteLio_header_text"
        )

        // Matches of the cleanup regex are removed first. Then each literal backslash-n sequence
        // in the translation becomes a real line break.
        val translation = templateRaw
            .replace(MelteLioTextPatterns.cleanupRegex, "")
            .replace("\\n", "\n")

        // Splitting on "%s" gives one more part than there are placeholders, so three placeholders
        // give four parts.
        val parts = translation.split("%s")

        // Any other count falls back to plain text with the placeholders left visible. For
        // example, a translation that is missing the time placeholder splits into three parts and
        // takes this branch.
        val annotated = if (parts.size != 4) {
            AnnotatedString(translation)
        } else {
            // The parts alternate with the three values, and only the values are set in bold.
            buildAnnotatedString {
                append(parts[0])
                withStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(formattedPrice)
                }
                append(parts[1])
                withStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold,
                    )
                ) {
                    append(state.date)
                }
                append(parts[2])
                withStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold,
                    )
                ) {
                    append(state.time)
                }
                append(parts[3])
            }
        }

        renderLabel(
            text = AnnotatedLabel(label = annotated),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 20.dp)
                .align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center
        )

        // The converted text appears only when localPrice is not null. It is built as "=" plus the
        // formatted amount, a space, and the currency.
        showPriceRow(
            labelKey = "pam_melteLio_soldFor_label",
            price = formatPrice(state.price),
            convertedPrice = state.localPrice?.let { "=" + LocalDecimalFormatter.current.format(it) + " " + state.localCurrency },
            labelColor = ColorPalette.labelText,
            convertedPriceColor = ColorPalette.valueText,
            priceColor = ColorPalette.valueText,
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        )

        val requiredDocumentsText = LocalTranslations.current.getLabel(
            "talraDor_melteLio_requiredDocuments_text"
        )
            .replace(MelteLioTextPatterns.cleanupRegex, "")
            .replace("\\n", "\n")
            .replace("\\u2022", "\u2022")


        // weight(1f) gives this text the height left between the price row and the button.
        // verticalScroll lets long text scroll inside that space, so it does not push the button
        // off screen.
        renderLabel(
            text = Label(label = requiredDocumentsText),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        )

        // The label key and the click action are chosen by the same flag, so they always match.
        val buttonLabel = if (state.isDocumentsUploadAllowed) "after_sales_add_purchase_docs_button" else "carOverview_evaluationList_title"

        Button(
            label = Tk(tk = buttonLabel),
            onClick = if (state.isDocumentsUploadAllowed) onPurchaseDocumentsClick else onClosedClicked,
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
                .align(Alignment.End)
        )
    }

}
