package app.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import lanvilia.TranslationsWrapper

/** The composition local of the translations (theme.LocalTranslations), which callers import from this package too. */
val LocalTranslations: ProvidableCompositionLocal<TranslationsWrapper> get() = theme.LocalTranslations
