package app.definition

/* Koin's definition and its kind, under the package the compiled service page module imports them from. */

typealias BeanDefinition<T> = org.koin.core.definition.BeanDefinition<T>
typealias Kind = org.koin.core.definition.Kind
