package app.util

import androidx.compose.runtime.ProvidableCompositionLocal

/** The composition local of the translations (theme.LocalTranslations), which callers import from this package too. */
val LocalTranslations: ProvidableCompositionLocal<lanvilia.TranslationsWrapper> get() = theme.LocalTranslations
