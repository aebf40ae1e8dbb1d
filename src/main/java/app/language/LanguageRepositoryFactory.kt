package app.language

object LanguageRepositoryFactory  {
    /**
     * Resolves three dependencies from the scope. The change subject needs the
     * "commonLanguageChangeSubject" qualifier to find the right instance.
     */
    fun instance(scope: yi0.b_2, parameters: vi0.a_2) = LanguageRepositoryImpl(
        scope.a(null, LanguageLocalRepository::class, null) as LanguageLocalRepository,
        scope.a(
            null,
            ig0.a_2::class,
            i3.h_2.a("commonLanguageChangeSubject")
        ) as ig0.a_2<Language>,
        scope.a(null, SystemLanguageRepository::class, null) as SystemLanguageRepository
    )
}
