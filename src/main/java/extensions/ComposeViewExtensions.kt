package extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.base.BaseFragment
import app.pricing3.LocalDecimalFormatter
import lanvilia.TranslationsWrapper
import app.ui.compose.createComposeView as composeView

/** The fragment's compose view in its translations, with its price formatter (getService()) for the prices it shows. */
fun BaseFragment.createComposeView(translations: TranslationsWrapper, content: @Composable () -> Unit) =
    composeView(translations) {
        CompositionLocalProvider(LocalDecimalFormatter provides getService()) { content() }
    }
