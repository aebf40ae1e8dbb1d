/*
 * Empty sealed marker serving as CarInfoHostViewModel's event type parameter.
 */
package carinfo

sealed interface CarInfoEvent
