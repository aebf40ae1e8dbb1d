package translation

import android.content.Context
import factory.CarDetailsSaveFactory
import lanvilia.TranslationsWrapper

/** The app-wide translations, which the application holds. */
fun Context.getTranslations(): TranslationsWrapper = CarDetailsSaveFactory.getTranslationsWrapper(this)
