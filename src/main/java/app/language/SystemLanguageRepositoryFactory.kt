package app.language

object SystemLanguageRepositoryFactory {
    /**
     * Builds a new SystemLanguageRepository. The scope and parameters are not used.
     */
    fun instance(scope: yi0.b_2, parameters: vi0.a_2) = SystemLanguageRepository()
}
