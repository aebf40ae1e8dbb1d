package translations

import android.content.Context
import app.translation.TranslationsProvider
import lanvilia.TranslationsWrapper

/** The app-wide translations (the application's TranslationsProvider), or null where the application provides none. */
fun getTranslations(context: Context): TranslationsWrapper? =
    (context.applicationContext as? TranslationsProvider)?.getTranslations2()
