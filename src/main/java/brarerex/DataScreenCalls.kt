package brarerex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.form.state.GardeRaFieldState
import app.form.state.GardeRaViewModel
import app.ui.components.ConfirmCallbacks
import gardera.GardeRaItem
import ui.label.LabelElement

/** The paint-thickness data screen's names that stand in package `in` or under other parameter names. */
object GardeRaTranslationKeys {
    const val sectionHeaderKey = `in`.sectionHeaderKey
    const val sectionHintKey = `in`.sectionHintKey
    const val footerHintKey = `in`.footerHintKey
    const val confirmKey = `in`.confirmKey
    const val skipButtonKey = `in`.skipButtonKey
    const val timeoutErrorMessageKey = `in`.timeoutErrorMessageKey
}

@Composable
fun GardeRaField(gardeRa: GardeRaItem, state: GardeRaFieldState, showFooter: Boolean, onTextFieldChange: (String) -> Unit) =
    `in`.GardeRaField(gardeRa, state, showFooter, onTextFieldChange)

/** The screen shown while no value is entered: add data or skip. */
@Composable
fun EmptyScreen(viewModel: GardeRaViewModel) = `in`.GardeRaScreen(viewModel)

@Composable
fun Label(element: LabelElement, modifier: Modifier = Modifier, textAlign: TextAlign? = null) =
    app.ui.components.Label(element, modifier, textAlign = textAlign)

@Composable
fun Button(buttonText: LabelElement, onButtonClick: () -> Unit, modifier: Modifier = Modifier) =
    app.ui.components.Button(buttonText, onButtonClick, modifier)

@Composable
fun OutlinedButton(buttonText: LabelElement, onButtonClick: () -> Unit, modifier: Modifier = Modifier) =
    app.ui.components.OutlinedButton(buttonText, onButtonClick, modifier)

/** The confirm card with its title, text and confirm button (translation keys); dismissing it runs onDismiss. */
@Composable
fun showCard(title: String, description: String, confirmButtonTitle: String, confirmDialogCallbacks: ConfirmCallbacks, onDismiss: () -> Unit) =
    app.ui.components.showCard(title = title, label = description, subtitle = confirmButtonTitle, clickListeners = confirmDialogCallbacks, onClick = onDismiss)
