package translationprovider

import android.content.Context
import factory.CarDetailsSaveFactory
import lanvilia.TranslationsWrapper

/** The app's translations, under the name the manual flow's summary page reads them by. */
fun getTranslationsWrapper(context: Context): TranslationsWrapper = CarDetailsSaveFactory.getTranslationsWrapper(context)
