package q9

/** The app's definition registrar under the name that app.elbevo.di's ElbeVoModule imports it by. */
typealias DefinitionRegistrar = di.registrar.DefinitionRegistrar
