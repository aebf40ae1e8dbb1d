package translation

import androidx.compose.runtime.ProvidableCompositionLocal
import app.pricing3.PriceFormatterProviders
import lanvilia.TranslationsWrapper

/** The composition local of the screens' translations, under the package the overview's prompt imports it from. */
val evaTranslationWrapper: ProvidableCompositionLocal<TranslationsWrapper>
    get() = PriceFormatterProviders.evaTranslationWrapper
