package lanvilia.util

/**
 * Marks translation managers with their translation project.
 */
annotation class TranslationProject
