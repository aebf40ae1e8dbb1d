/*
 * Creates a StatusMapper with no dependencies. It backs the Factory-kind StatusMapper
 * registration, so each lookup gets a new instance.
 */
package app.di5

import app.inspection2.StatusMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object MessageSyncFactory : (Scope2, ParametersHolder) -> Any {
    override fun invoke(scope: Scope2, params: ParametersHolder): Any {
        return StatusMapper()
    }
}
