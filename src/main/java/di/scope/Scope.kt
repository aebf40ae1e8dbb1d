package di.scope

/** Koin's scope under the name the module code imports. */
typealias Scope = org.koin.core.scope.Scope
