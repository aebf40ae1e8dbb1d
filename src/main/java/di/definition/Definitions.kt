/*
 * Re-exports Koin's bean definition and kind under this package.
 */
package di.definition

typealias BeanDefinition<T> = org.koin.core.definition.BeanDefinition<T>
typealias Kind = org.koin.core.definition.Kind
