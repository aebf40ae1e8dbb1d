package app.koincontext

import androidx.compose.runtime.ProvidableCompositionLocal
import lanvilia.TranslationsWrapper

/** The composition's translations, under the package the accepted guaranteed price screen imports. */
val LocalTranslations: ProvidableCompositionLocal<TranslationsWrapper> get() = theme.LocalTranslations
