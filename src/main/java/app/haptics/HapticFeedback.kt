/*
 * Abstraction for triggering one haptic pulse, independent of how it is produced.
 */
package app.haptics

interface HapticFeedback {

    fun performHaptic()
}
