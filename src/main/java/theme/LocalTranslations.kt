package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.pricing3.LocalEvaTranslationWrapper
import lanvilia.TranslationsWrapper

/** The translations that the Compose labels read (LocalEvaTranslationWrapper), as the evaluations screen provides them. */
val LocalTranslations: ProvidableCompositionLocal<TranslationsWrapper> get() = LocalEvaTranslationWrapper
