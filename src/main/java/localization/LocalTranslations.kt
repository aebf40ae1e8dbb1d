package localization

import androidx.compose.runtime.ProvidableCompositionLocal
import lanvilia.TranslationsWrapper

/** The app's translations (theme's LocalTranslations), under the package the car info header imports. */
val LocalTranslations: ProvidableCompositionLocal<TranslationsWrapper> get() = theme.LocalTranslations
