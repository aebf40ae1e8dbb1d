package app.di29

import gf0.d_2
import app.branch.PhoneNumberParserImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The parser's only dependency is a d_2 resolved unqualified from the scope.
 */
object RepositoryDefinition : (Scope, ParametersHolder) -> PhoneNumberParserImpl {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        PhoneNumberParserImpl(scope.get<d_2>())
}
