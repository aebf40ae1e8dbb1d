package registrar

/** The registration of compiled definitions (di.registrar's), under the package app.video's module imports it from. */
typealias DefinitionRegistrar = di.registrar.DefinitionRegistrar
