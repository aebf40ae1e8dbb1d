/*
 * Koin definition that builds a HostConfig from three scope lookups. Each lookup is resolved by
 * the type of its positional constructor parameter.
 */
package app.di26

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import hostconfig.HostConfig
import kotlin.jvm.functions.Function2

object TripleDependencyFactory : Function2<Scope, ParametersHolder, HostConfig> {

    override fun invoke(p1: Scope, p2: ParametersHolder): HostConfig {
        return HostConfig(
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
