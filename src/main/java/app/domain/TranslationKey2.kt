package app.domain

/** TranslationKey as the damage item mapper (app.belterel.DamageItemMapper) names it, as app.inspection2's mappers alias it. */
typealias TranslationKey2 = TranslationKey
