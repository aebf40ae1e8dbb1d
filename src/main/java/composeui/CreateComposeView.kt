package composeui

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import lanvilia.TranslationsWrapper
import app.ui.compose.createComposeView as appCreateComposeView

/** app.ui.compose.createComposeView under the package the other-notes screen imports it from. */
fun Fragment.createComposeView(
    translationsWrapper: TranslationsWrapper,
    content: @Composable () -> Unit
) = appCreateComposeView(translationsWrapper, content)
