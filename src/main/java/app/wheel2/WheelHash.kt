/*
 * Gives a wheel hash string its own type, distinct from WheelDamageHash.
 */
package app.wheel2

@JvmInline
value class WheelHash(val hash: String)
