/*
 * Builds a TranslationsWrapper from a config; the object returned is always a TranslationManager.
 */
package lanvilia

object TranslationsWrapperFactory {
    @JvmStatic
    @Suppress(Rule.FUNCTION_ONLY_RETURNING_CONSTANTS)
    fun create(config: TranslationConfig): TranslationsWrapper {
        return TranslationManager(
            config = config)
    }
}
