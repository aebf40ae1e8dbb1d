package translation

import androidx.compose.runtime.ProvidableCompositionLocal
import lanvilia.TranslationsWrapper

/** The composition local of the screens' translations, under the package the offer set's screens import it from. */
val LocalEvaTranslationWrapper: ProvidableCompositionLocal<TranslationsWrapper>
    get() = app.pricing3.LocalEvaTranslationWrapper
