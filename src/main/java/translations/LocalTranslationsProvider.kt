package translations

/** The translations' composition local (LocalTranslations) under the name the counter offer page's theme lambda provides. */
val LocalTranslationsProvider get() = app.compose.LocalTranslationsProvider
