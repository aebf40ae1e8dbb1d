package lanvilia.util

/**
 * Marks strings used for translation replacements.
 */
annotation class ReplacementKey
