package definitions

/** The registrar of the module code's definitions, under the package that app.di4's module imports it from. */
typealias DefinitionRegistrar = di.registrar.DefinitionRegistrar
