package factory

import android.content.Context
import app.translation.TranslationsProvider
import lanvilia.TranslationsWrapper

/**
 * Gives views the app-wide TranslationsWrapper that the application provides.
 */
object CarDetailsSaveFactory {
    @JvmStatic
    fun getTranslationsWrapper(context: Context): TranslationsWrapper =
        (context.applicationContext as TranslationsProvider).getTranslations2()
}
