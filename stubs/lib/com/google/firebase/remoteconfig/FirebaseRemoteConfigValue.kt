// Part of the Firebase Remote Config stand-in (see FirebaseRemoteConfig.kt).
package com.google.firebase.remoteconfig

/**
 * One config value; asBoolean accepts the library's true/false spellings and throws otherwise.
 */
class FirebaseRemoteConfigValue internal constructor(private val value: String, private val source: Int) {
    fun asString(): String = value

    fun asLong(): Long = value.trim().toLongOrNull()
        ?: if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) 0L
        else throw IllegalArgumentException("[Value: $value] cannot be converted to a long.")

    fun asBoolean(): Boolean = when (value.trim().lowercase()) {
        "1", "true", "t", "yes", "y", "on" -> true
        "0", "false", "f", "no", "n", "off" -> false
        else -> if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) false
        else throw IllegalArgumentException("[Value: $value] cannot be interpreted as a boolean.")
    }

    fun getSource(): Int = source
}
