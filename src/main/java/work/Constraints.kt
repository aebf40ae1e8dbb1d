/*
 * Holds immutable run requirements. By default there is no network requirement, no battery,
 * charging, idle or storage condition, -1 for both content trigger delays, and no content URI
 * triggers. equals and hashCode both cover every constructor field, so instances built from the
 * same arguments compare equal and hash alike, and NONE equals any default-built instance. Trigger
 * sets compare through ContentUriTrigger's own equals and hashCode.
 */
package work

import android.net.Uri
import kotlin.jvm.JvmField

/**
 * The requirements for running a piece of work.
 */
class Constraints(
    val requiredNetworkType: NetworkType = NetworkType.NOT_REQUIRED,
    val requiresBatteryNotLow: Boolean = false,
    val requiresCharging: Boolean = false,
    val requiresDeviceIdle: Boolean = false,
    val requiresStorageNotLow: Boolean = false,
    val triggerContentUpdateDelay: Long = -1,
    val triggerMaxContentDelay: Long = -1,
    val contentUriTriggers: Set<ContentUriTrigger> = emptySet()) {

    /**
     * A wrapper class for specifying content uri triggers.
     */
    class ContentUriTrigger(
        val isTriggeredForDescendants: Boolean,
        val uri: Uri) {
        override fun equals(obj: Any?): Boolean {
            if (this === obj) return true
            // An exact class match is required, so only another ContentUriTrigger with the same
            // uri and descendant flag is equal.
            if (obj?.javaClass != ContentUriTrigger::class.java) return false
            val other = obj as ContentUriTrigger
            return if (uri != other.uri) false else isTriggeredForDescendants == other.isTriggeredForDescendants
        }

        override fun hashCode(): Int {
            var result = uri.hashCode()
            // 1231 and 1237 are the values Java's Boolean.hashCode gives for true and false, mixed
            // in after the uri hash.
            result = 31 * result + if (isTriggeredForDescendants) 1231 else 1237
            return result
        }
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj?.javaClass != Constraints::class.java) return false
        val that = obj as Constraints
        if (requiresBatteryNotLow != that.requiresBatteryNotLow) return false
        if (requiresCharging != that.requiresCharging) return false
        if (requiresDeviceIdle != that.requiresDeviceIdle) return false
        if (requiresStorageNotLow != that.requiresStorageNotLow) return false
        if (triggerContentUpdateDelay != that.triggerContentUpdateDelay) return false
        // The cheap scalar checks run first; the network type and the trigger set are compared
        // only when every other field matched.
        return if (triggerMaxContentDelay != that.triggerMaxContentDelay) false else requiredNetworkType == that.requiredNetworkType &&
                contentUriTriggers == that.contentUriTriggers
    }

    override fun hashCode(): Int {
        var result = requiredNetworkType.hashCode()
        result = 31 * result + if (requiresBatteryNotLow) 1 else 0
        result = 31 * result + if (requiresCharging) 1 else 0
        result = 31 * result + if (requiresDeviceIdle) 1 else 0
        result = 31 * result + if (requiresStorageNotLow) 1 else 0
        // Folds each 64-bit delay into 32 bits the way Long.hashCode does. For the default -1, -1
        // ushr 32 is 0xFFFFFFFF, the xor gives 0xFFFFFFFF00000000, and toInt keeps the low half,
        // which is 0.
        result = 31 * result + (triggerContentUpdateDelay xor (triggerContentUpdateDelay ushr 32)).toInt()
        result = 31 * result + (triggerMaxContentDelay xor (triggerMaxContentDelay ushr 32)).toInt()
        result = 31 * result + contentUriTriggers.hashCode()
        return result
    }

    companion object {
        /**
         * The default `Constraints` object, with no set constraints.
         */
        @JvmField
        val NONE = Constraints()
    }
}
