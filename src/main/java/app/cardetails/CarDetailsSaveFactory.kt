package app.cardetails

import android.content.Context
import lanvilia.TranslationsWrapper

/** The app-wide translations (factory.CarDetailsSaveFactory) under the name the summary's error notifier calls. */
object CarDetailsSaveFactory {
    @JvmStatic
    fun create(context: Context): TranslationsWrapper = factory.CarDetailsSaveFactory.getTranslationsWrapper(context)
}
