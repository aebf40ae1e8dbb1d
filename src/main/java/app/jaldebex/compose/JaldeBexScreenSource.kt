package app.jaldebex.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.saver.textFieldValueSaver
import ui.label.requireTk
import app.ui.components.Button
import app.ui.components.DigitsTextField
import app.ui.components.EuroSymbol
import app.ui.components.TopBar
import app.ui.components.renderLabel
import ui.label.Tk

/**
 * The buy-vehicle screen, the @Composable source that JaldeBexScreen.kt (decompiled, out of the build) was compiled
 * from: the top bar, the description, the price field and, at the bottom, the purchase button. Texts are translation keys.
 */
@Composable
fun JaldeBexScreen(state: VolvoJaldeBexViewState, clickListener: JaldeBexCallbacks) {
    Scaffold { _ ->
        Column(modifier = Modifier.fillMaxSize()) {
            TopBar(requireTk(state.header), null, clickListener.getScreenContent())
            HeaderText(state.message)
            PriceField(state.hint, state.invalidInput, clickListener)
            // The weighted spacer pushes the purchase button to the bottom of the column.
            Spacer(Modifier.weight(1f))
            PurchaseButton(state.purchaseCta, clickListener)
        }
    }
}

@Composable
private fun HeaderText(text: String) {
    renderLabel(
        requireTk(text),
        modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 16.dp),
        fontSize = 16.sp,
    )
}

/** The price field keeps its text through configuration changes; each edit is handed on as plain text. */
@Composable
private fun PriceField(price: String, message: String?, clickListener: JaldeBexCallbacks) {
    val textFieldState = rememberSaveable(stateSaver = textFieldValueSaver) { mutableStateOf(TextFieldValue("")) }
    Row(modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth()) {
        DigitsTextField(
            value = textFieldState.value,
            onValueChange = { newValue ->
                textFieldState.value = newValue
                clickListener.getErrorContent().invoke(newValue.text)
            },
            modifier = Modifier.fillMaxWidth(),
            leadingLabel = requireTk(price),
            trailingLabel = message?.let { Tk(it) },
            leadingContent = { EuroSymbol() },
        )
    }
}

@Composable
private fun PurchaseButton(price: String, clickListener: JaldeBexCallbacks) {
    Button(requireTk(price), { clickListener.getOnPurchase().invoke() }, Modifier.fillMaxWidth().padding(8.dp))
}
