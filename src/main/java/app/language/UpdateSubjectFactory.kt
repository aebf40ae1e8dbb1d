package app.language

object UpdateSubjectFactory {
    /**
     * Builds a fresh, empty ig0.a_2 subject for language changes.
     */
    fun instance(
        scope: yi0.b_2,
        parameters: vi0.a_2
    ) = ig0.a_2<Language>()
}
