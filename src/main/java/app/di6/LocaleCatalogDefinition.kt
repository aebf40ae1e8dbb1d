/*
 * Supplies Koin with an AnswersDbMapper, which is built with no dependencies.
 */
package app.di6

import app.inspection.testdrive.AnswersDbMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocaleCatalogDefinition :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * The three answers repository definitions each request an AnswersDbMapper from the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        AnswersDbMapper()
}
