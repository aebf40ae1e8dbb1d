package compositionlocals

import androidx.compose.runtime.ProvidableCompositionLocal
import app.pricing3.PriceFormatter
import lanvilia.TranslationsWrapper

/** The translations that the Compose labels read (theme.LocalTranslations), under the package the auction screens import. */
val LocalTranslations: ProvidableCompositionLocal<TranslationsWrapper> get() = theme.LocalTranslations

/** The price formatter that the scaffolds provide (app.pricing3.LocalDecimalFormatter), under the package the auction screens import. */
val LocalDecimalFormatter: ProvidableCompositionLocal<PriceFormatter> get() = app.pricing3.LocalDecimalFormatter
