/*
 * Empty sealed marker filling CarInfoHostViewModel's intent type parameter.
 */
package carinfo

sealed interface CarInfoIntent
