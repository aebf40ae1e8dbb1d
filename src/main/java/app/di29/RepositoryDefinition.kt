package app.di29

import gf0.d_2
import app.branch.PhoneNumberParserImpl
import vi0.a_2
import yi0.b_2

/**
 * The parser's only dependency is a d_2 resolved unqualified from the scope.
 */
object RepositoryDefinition : (b_2, a_2) -> PhoneNumberParserImpl {

    override fun invoke(scope: b_2, parametersHolder: a_2) =
        PhoneNumberParserImpl(scope.a(null, d_2::class, null))
}
