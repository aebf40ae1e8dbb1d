package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import lanvilia.TranslationsWrapper

/**
 * createComposeView under the name the option sheets call: the fragment's compose view with the translations and the app theme.
 */
fun Fragment.bindComposableContent(
    translationsWrapper: TranslationsWrapper,
    content: @Composable () -> Unit
) = createComposeView(translationsWrapper, content)
