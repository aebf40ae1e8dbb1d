/*
 * Singleton parameter marker, one of the sealed EventParam implementations.
 */
package app.analytics3

object ValueParam : EventParam
