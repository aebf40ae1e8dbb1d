package extensions

import androidx.compose.runtime.Composable
import app.base.BaseFragment
import lanvilia.TranslationsWrapper

/** The fragment's compose view in its translations, with its price formatter (getService()) for the prices it shows. */
fun BaseFragment.createComposeView(translations: TranslationsWrapper, content: @Composable () -> Unit) =
    createCurrencyComposeView(translations, getService(), content)
