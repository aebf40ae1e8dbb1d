package app.language

import app.util3.CountryNameResolver

object LanguageSettingsFactory {
    /**
     * The resolver depends only on LanguageRepository, which is resolved from the scope.
     */
    fun instance(scope: yi0.b_2, parameters: vi0.a_2) = CountryNameResolver(
        scope.a(null, LanguageRepository::class, null) as LanguageRepository
    )
}
