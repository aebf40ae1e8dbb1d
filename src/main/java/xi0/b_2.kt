package xi0

import di.registrar.rootQualifier
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

/** Koin's ScopeRegistry and its root scope qualifier under the obfuscated names that app.di13's module holders use. */
typealias b_2 = ScopeRegistry

val ScopeRegistry.Companion.c: Qualifier
    get() = rootQualifier
