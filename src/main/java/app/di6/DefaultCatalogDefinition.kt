/*
 * Supplies Koin with an AnswersManager, which needs nothing from the scope.
 */
package app.di6

import app.inspection.testdrive.AnswersManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultCatalogDefinition :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * A new instance is returned on every invocation.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        AnswersManager()
}
