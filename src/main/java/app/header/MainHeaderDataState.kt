/*
 * Immutable header state: a translation key and a default-filters flag.
 */
package app.header

data class MainHeaderDataState(val headerTranslationKey: String, val defaultFiltersState: Boolean)
