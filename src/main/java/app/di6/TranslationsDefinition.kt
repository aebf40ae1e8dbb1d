/*
 * Builds a QuestionMapper for Koin around the scope's TranslationsWrapper.
 */
package app.di6

import app.inspection.testdrive.QuestionMapper
import lanvilia.TranslationsWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TranslationsDefinition :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * The three answers repository definitions each request a QuestionMapper from the scope as
     * their answersMapper.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        QuestionMapper(
            translations = scope.get(TranslationsWrapper::class)
        )
}
