package app.compose

/** The translations' composition local (LocalTranslations) under the name the sold page's scaffold provides. */
val LocalTranslationsProvider get() = LocalTranslations
