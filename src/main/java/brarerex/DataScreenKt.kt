/*
 * Renders the GardeRa data screen from a GardeRaViewModel's state and sends every user action back
 * through dispatchAction. DataScreenRoot collects the view model's state flow and picks one of
 * four views: the empty screen, a timeout message, the data content, or a loading indicator.
 * ViewStateContent shows a scrolling header, one GardeRaField per data item and a footer hint.
 * Below the scroll area it pins a skip or confirm button, and it shows a skip confirmation card
 * while the state asks for it. BodyContent and ErrorMessage both build on IconTextRow for their
 * icon-and-text hint rows.
 */
package brarerex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brisavia.inspectionapp.R
import app.ui.components.Button
import app.ui.components.ConfirmDialogCallbacks
import app.ui.components.Label
import app.ui.components.OutlinedButton
import components.showCard
import ui.theme.ColorPalette
import ui.label.LabelElement
import ui.label.Tk
import app.auction.actions.LoadingIndicator
import app.form.state.OnBackPressed
import app.form.state.OnSkipConfirmed
import app.form.state.OnSubmitClicked
import app.form.state.OnTextFieldChanged
import app.form.state.GardeRaViewModel
import app.form.state.ViewState

@Composable
fun DataScreenRoot(viewModel: GardeRaViewModel) {
    // collectAsState re-reads the flow on each emission, so every new ViewState recomposes this
    // branch choice.
    val state = viewModel.stateFlow().collectAsState()
    // Branch order sets priority: the empty flag beats a load error, and an error beats data. The
    // loading indicator shows only when neither flag is set and data is empty.
    when {
        state.value.showEmptyScreen -> {
            EmptyScreen(viewModel)
        }
        state.value.dataLoadError -> {
            TimeoutError()
        }
        !state.value.data.isEmpty() -> {
            ViewStateContent(state.value, viewModel)
        }
        else -> {
            LoadingIndicator()
        }
    }
}

@Composable
fun TimeoutError() {
    // Fills the whole screen and centres the padded message in it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTag = "DataScreenTimeoutError" },
        contentAlignment = Alignment.Center
    ) {
        Label(
            element = Tk(GardeRaTranslationKeys.timeoutErrorMessageKey),
            modifier = Modifier.padding(32.dp),
            textAlign = TextAlign.Center
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ViewStateContent(
    viewState: ViewState,
    viewModel: GardeRaViewModel
) = Column(
    modifier = Modifier
        .semantics { testTagsAsResourceId = true }
        .semantics { testTag = "DataScreen" }
) {
    val scrollState = rememberScrollState()
    // weight(1f) gives the scrolling column all height left over in the outer Column, so the
    // button below stays visible however many fields there are.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .weight(1f)
            .padding(12.dp)
    ) {
        // The header comes first, then one field per data item. With three items only index 2 gets
        // showFooter. Each edit dispatches OnTextFieldChanged with its index. viewModel.items is
        // read at the same index, so it must hold at least as many entries as data.
        BodyContent()
        // Render paint thickness fields
        viewState.data.forEachIndexed { index, gardeRaItem ->
            GardeRaField(
                gardeRa = gardeRaItem,
                viewModel.items[index],
                showFooter = index == viewState.data.size - 1,
                onTextFieldChange = {
                    viewModel.dispatchAction(OnTextFieldChanged(index, it))
                }
            )
        }
        // Sits inside the scroll area, so it shows after the last field.
        ErrorMessage()
    }

    // In skip mode an outlined button dispatches OnSubmitClicked. Otherwise a filled confirm
    // button dispatches OnBackPressed.
    if (viewState.showSkipButton) {
        OutlinedButton(
            buttonText = Tk(GardeRaTranslationKeys.skipButtonKey),
            onButtonClick = { viewModel.dispatchAction(OnSubmitClicked) },
            modifier = Modifier
                .semantics { testTag = "DataScreenButtonSkip" }
                .padding(4.dp)
                .fillMaxWidth()
        )
    } else {
        Button(
            buttonText = Tk(GardeRaTranslationKeys.confirmKey),
            onButtonClick = { viewModel.dispatchAction(OnBackPressed) },
            modifier = Modifier
                .semantics { testTag = "DataScreenButtonConfirm" }
                .padding(4.dp)
                .fillMaxWidth()
        )
    }

    // The card stays up while the flag is set. Confirm sends OnSkipConfirmed(true) and dismiss
    // sends OnSkipConfirmed(false), leaving the view model to clear the flag. Plain key strings
    // are passed for the title, message and button.
    if (viewState.showSkipConfirmation){
        showCard(
            title = "paint_thickness_skip_alert_title",
            description = "paint_thickness_skip_alert_message",
            confirmButtonTitle = "paint_thickness_skip_alert_confirm_title",
            confirmDialogCallbacks = ConfirmDialogCallbacks(
                onConfirm = {  viewModel.dispatchAction(OnSkipConfirmed(true)) }
            ),
            onDismiss = {  viewModel.dispatchAction(OnSkipConfirmed(false)) }
        )
    }
}

@Composable
fun BodyContent() {
    Column(modifier = Modifier) {
        // Rounded 8dp background behind the section title only, not the hint row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = ColorPalette.headerBackground,
                    shape = RoundedCornerShape(8.dp)
                )
        ) {
            Label(
                element = Tk(
                    GardeRaTranslationKeys.sectionHeaderKey,
                ),
                modifier = Modifier
                    .padding(16.dp, 8.dp)
                    .semantics { testTag = "DataScreenHeaderTitle" }
            )
        }
        IconTextRow(
            modifier = Modifier.semantics {
                testTag = "DataScreenHeaderMessage"
            },
            text = Tk(GardeRaTranslationKeys.sectionHintKey)
        )
    }
}

@Composable
fun ErrorMessage() {
    // The 16dp top padding adds to IconTextRow's own 12dp, spacing the footer from the fields
    // above.
    IconTextRow(
        modifier = Modifier
            .padding(top = 16.dp)
            .semantics { testTag = "DataScreenFooterMessage" },
        text = Tk(GardeRaTranslationKeys.footerHintKey)
    )
}

@Composable
fun IconTextRow(
    modifier: Modifier = Modifier,
    text: LabelElement,
) = Row(
    modifier = modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 12.dp)
) {
    // The same drawable is drawn before every hint row's text.
    Image(
        painter = painterResource(R.drawable.ic_accident_reason),
        contentDescription = "",
    )
    Label(
        element = text,
        modifier = Modifier.padding(start = 12.dp)
    )
}
