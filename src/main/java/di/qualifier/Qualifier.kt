/*
 * Re-exports Koin's Qualifier under the di.qualifier package for module code.
 */
package di.qualifier

typealias Qualifier = org.koin.core.qualifier.Qualifier
