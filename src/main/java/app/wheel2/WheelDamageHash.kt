/*
 * Gives a damage hash string its own type, distinct from WheelHash.
 */
package app.wheel2

@JvmInline
value class WheelDamageHash(val hash: String)
