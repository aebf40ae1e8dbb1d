package extensions

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.pricing3.PriceFormatter
import lanvilia.TranslationsWrapper
import app.ui.compose.createCurrencyComposeView as composeViewWithCurrency
import app.ui.compose.setSavedStateResult as setResultOnPreviousEntry

/** app.ui.compose's currency compose view under the argument names the re-run dialog passes. */
fun Fragment.createCurrencyComposeView(
    translationsWrapper: TranslationsWrapper,
    formatter: PriceFormatter,
    content: @Composable () -> Unit
) = composeViewWithCurrency(translationsWrapper, formatter, content)

/** app.ui.compose's result for the screen below under the argument names the re-run dialog passes. */
fun <T> Fragment.setSavedStateResult(navHostController: NavController?, key: String, result: T) =
    setResultOnPreviousEntry(navHostController, key, result)
