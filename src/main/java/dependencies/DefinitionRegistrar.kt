package dependencies

/** The registrar of the module code's definitions, under the package that app.di13's module holders import it from. */
typealias DefinitionRegistrar = di.registrar.DefinitionRegistrar
