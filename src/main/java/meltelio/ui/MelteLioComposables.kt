/*
 * Compose UI for the evaluation details screen, drawn from an AuctionSingletonDefinition state.
 * showMelteLioScreen collects the view model's state flow and passes each value to
 * showEvaluationDetails. That screen stacks a translated header with a bold inserted value, a
 * sold-price card, a scrolling documents text and a close button. The translation lookups read
 * LocalTranslations.current, so a translations provider must be in the composition above these
 * functions.
 */
package meltelio.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auction.price.formatNullablePrice
import app.compose.LocalTranslations
import app.text.labelCleanupRegex
import app.translation.TranslationKey
import app.ui.components.Button
import app.ui.components.renderLabel
import ui.label.AnnotatedLabel
import ui.label.Label
import ui.theme.ColorPalette

@Composable
fun showSoldForLabel(
    price: Int?
) {
    Card(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
        backgroundColor = ColorPalette.cardBackground
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            renderLabel(
                TranslationKey("pam_customAuctionTracks_melteLio_soldFor_label"),
                color = ColorPalette.textPrimary
            )
            renderLabel(
                Label(formatNullablePrice(price)),
                color = ColorPalette.success,
                fontSize = 20.sp
            )
        }
    }
}

@Composable
fun showEvaluationDetails(
    data: AuctionSingletonDefinition = AuctionSingletonDefinition(),
    onCloseClicked: () -> Unit = {}
) {
    Column(modifier = Modifier.fillMaxSize()) {
        val spacing = 20.dp
        // Replacing "\\n" turns literal backslash-n pairs from the label into real line breaks.
        val headerText = LocalTranslations.current
            .getLabel("pam_customAuctionTracks_melteLio_headerMessage")
            .replace(labelCleanupRegex, "")
            .replace("\\n", "\n")
        // The header holds one "%s" placeholder, which is filled with the bold value
        val headerParts = headerText.split("%s")
        // With exactly one placeholder, "Sold for %s now" splits into ["Sold for ", " now"] and
        // becomes "Sold for " + bold headerValue + " now"; with no placeholder or several, the
        // header is shown as is, including any "%s".
        val headerLabel = if (headerParts.size != 2) {
            AnnotatedString(headerText)
        } else {
            buildAnnotatedString {
                append(headerParts.first())
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(data.headerValue)
                }
                append(headerParts[1])
            }
        }
        renderLabel(
            AnnotatedLabel(headerLabel),
            modifier = Modifier
                .padding(horizontal = spacing)
                .padding(top = spacing)
                .align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center
        )
        showSoldForLabel(data.soldPrice)

        val documentsText = LocalTranslations.current
            .getLabel("pam_customAuctionTracks_melteLio_requiredDocuments_text")
            .replace(labelCleanupRegex, "")
            .replace("\\n", "\n")
            .replace("\\u2022", "\u2022")
        renderLabel(
            Label(documentsText),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing)
                .weight(1f)
                .verticalScroll(rememberScrollState())
        )

        Button(
            TranslationKey("carOverview_evaluationList_title"),
            onCloseClicked,
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
                .align(Alignment.End)
        )
    }
}

@Composable
fun showMelteLioScreen(viewModel: MelteLioViewModel, onCloseClicked: () -> Unit) {
    showEvaluationDetails(
        data = viewModel.stateFlow().collectAsState().value,
        onCloseClicked = onCloseClicked
    )

}
