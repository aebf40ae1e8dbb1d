package lanvilia.util

/**
 * Marks strings used as translation keys.
 */
annotation class TranslationKey
