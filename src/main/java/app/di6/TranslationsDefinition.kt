package app.di6

import app.inspection.testdrive.QuestionMapper
import lanvilia.TranslationsWrapper
import vi0.a_2
import yi0.b_2

internal object TranslationsDefinition :
    Function2<b_2, a_2, Any> {
    /**
     * Resolves a TranslationsWrapper from the scope; the QuestionMapper built here is what the
     * repository definitions resolve.
     */
    override fun invoke(scope: b_2, params: a_2): Any =
        QuestionMapper(
            translationsWrapper = scope.a(null, TranslationsWrapper::class, null) as TranslationsWrapper
        )
}
