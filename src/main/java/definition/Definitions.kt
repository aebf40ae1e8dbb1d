package definition

/** Koin's definition of one binding and its kind, under the package that the screens' module code imports them from. */
typealias BeanDefinition<T> = org.koin.core.definition.BeanDefinition<T>
typealias Kind = org.koin.core.definition.Kind
