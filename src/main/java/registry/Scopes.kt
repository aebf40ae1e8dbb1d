package registry

import di.registrar.rootQualifier
import org.koin.core.registry.ScopeRegistry

/** Koin's root scope qualifier, the scope of a module's definitions, as the auction-ended screen's ModuleSetup reads it. */
object Scopes {
    val rootQualifier get() = ScopeRegistry.rootQualifier
}
