package app.di.scope

/**
 * Koin's scope registry, under the package that the module code imports it from (ScopeRegistry.kt
 * here is a copy of this class and stays out as a duplicate).
 */
typealias ScopeRegistry = org.koin.core.registry.ScopeRegistry
