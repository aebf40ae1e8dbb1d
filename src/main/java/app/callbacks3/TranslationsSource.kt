package app.callbacks3

/**
 * Single-method lookup that turns a translation key into a display label.
 */
fun interface TranslationsSource {
    fun getLabel(translationKey: String): String
}
