package registration

/** The app's definition registrar under the package that app.injection's CommonModule imports it from. */
typealias DefinitionRegistrar = di.registrar.DefinitionRegistrar
