package app.renvefen

import androidx.compose.runtime.Composable
import app.pricing3.PriceFormatterProviders
import lanvilia.TranslationsWrapper

/** The composition's translations, as the transport request dialog reads them. */
val evaTranslationWrapper: TranslationsWrapper
    @Composable get() = PriceFormatterProviders.evaTranslationWrapper.current
