package translationutils

import android.content.Context
import lanvilia.TranslationsWrapper
import translation.getTranslations

/**
 * The damage rows' name for a context's translations (translation.getTranslations).
 */
fun Context.provideTranslations(): TranslationsWrapper = getTranslations()
