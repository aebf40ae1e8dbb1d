/*
 * An effect object that carries no data and implements CarIdEffect.
 */
package app.carid2

object NoAction : CarIdEffect
