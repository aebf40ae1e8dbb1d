package app.settings.main

/**
 * One value of a settings stream, as the settings screen receives it.
 */
data class DataState<T>(val value: T)
