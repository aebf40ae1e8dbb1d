package definition

/** Koin's definition of one binding and its kind under the names that the auction-ended screen's ModuleSetup calls them by. */
typealias Definition<T> = org.koin.core.definition.BeanDefinition<T>
typealias DefinitionKind = org.koin.core.definition.Kind
