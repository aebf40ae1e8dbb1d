package localization

import android.content.Context
import factory.CarDetailsSaveFactory
import lanvilia.TranslationsWrapper

/**
 * The app-wide TranslationsWrapper for a view, the one CarDetailsSaveFactory gives the custom views.
 */
object TranslationsFactory {
    fun create(context: Context): TranslationsWrapper = CarDetailsSaveFactory.getTranslationsWrapper(context)
}
