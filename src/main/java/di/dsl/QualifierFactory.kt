/*
 * Makes qualifiers.QualifierFactory reachable under the di.dsl package.
 */
package di.dsl

typealias QualifierFactory = qualifiers.QualifierFactory
