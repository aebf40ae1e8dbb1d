/*
 * Builds a PhoneNumberParserImpl from the PhoneNumberUtil that the Koin scope resolves, as a
 * definition callable.
 */
package app.di29

import com.google.i18n.phonenumbers.PhoneNumberUtil
import app.branch.PhoneNumberParserImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryDefinition : (Scope, ParametersHolder) -> PhoneNumberParserImpl {

    /**
     * Caller parameters are never read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        PhoneNumberParserImpl(scope.get<PhoneNumberUtil>())
}
