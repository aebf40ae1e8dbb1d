/*
 * Groups static helpers: saturating arithmetic, a request counter kept in an AtomicLong, typed
 * reads and writes of Android Bundle values, and running a block under a coroutine context with
 * thread-context state swapped in and then restored. getAndAddCapped and produced update the same
 * kind of counter through compare-and-set loops, and both leave a counter at Long.MAX_VALUE
 * untouched, so that value acts as unbounded.
 */
package app.cardetails.dao

import android.os.Bundle
import errors.ErrorLogger
import flowinternal.ContextualContinuation
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import threadcontext.ThreadContextUtils

object RepositoryUtils {
    // Adds two non-negative values, saturating at Long.MAX_VALUE on overflow.
    @JvmStatic
    public fun addCapped(a: Long, b: Long): Long {
        val sum = a + b
        // A non-negative overflow wraps to a negative sum, e.g. Long.MAX_VALUE + 1 gives
        // Long.MIN_VALUE, which this check turns back into Long.MAX_VALUE.
        return if (sum < 0L) Long.MAX_VALUE else sum
    }

    // Atomically adds n (capped) and returns the previous value; an unbounded request stays unbounded.
    @JvmStatic
    public fun getAndAddCapped(requested: AtomicLong, n: Long): Long {
        while (true) {
            val current = requested.get()
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE
            }
            // If another thread changed the counter after get, the compare-and-set fails and the
            // loop retries with the fresh value.
            if (requested.compareAndSet(current, addCapped(current, n))) {
                return current
            }
        }
    }

    @JvmStatic
    public fun getBundleValue(
        bundle: Bundle,
        key: String,
        clazz: Class<*>,
        default: Any?
    ): Any? {
        // A missing key or null value yields the default; any other value must be an instance of
        // clazz, or an IllegalStateException naming the key and both types is thrown.
        val value = bundle.get(key) ?: return default
        if (!clazz.isAssignableFrom(value.javaClass)) {
            throw IllegalStateException(
                String.format(
                    "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                    key, clazz.canonicalName, value.javaClass.canonicalName
                )
            )
        }
        return value
    }

    // Multiplies two non-negative values, saturating at Long.MAX_VALUE on overflow.
    @JvmStatic
    public fun multiplyCapped(a: Long, b: Long): Long {
        val product = a * b
        // Two operands below 2^31 cannot overflow a Long, so the check runs only when either uses
        // a higher bit; then dividing back recovers b only without overflow. E.g. 2^32 * 2^32
        // wraps to 0, and 0 / 2^32 is not 2^32, so MAX_VALUE is returned.
        if ((a or b) ushr 31 != 0L && a != 0L && product / a != b) {
            return Long.MAX_VALUE
        }
        return product
    }

    /**
     * Subtracts n items from the outstanding count; an unbounded count stays unbounded.
     */
    @JvmStatic
    public fun produced(requested: AtomicLong, n: Long): Unit {
        while (true) {
            val current = requested.get()
            if (current == Long.MAX_VALUE) {
                return
            }
            var update = current - n
            // Going below zero is reported to ErrorLogger and clamped to 0 instead of being
            // thrown.
            if (update < 0L) {
                ErrorLogger.onError(IllegalStateException("More produced than requested: $update"))
                update = 0L
            }
            if (requested.compareAndSet(current, update)) {
                return
            }
        }
    }

    @JvmStatic
    public fun putBundleValue(bundle: Bundle, value: Any): Unit {
        // Doubles and Longs keep their type under the key "value"; any other value is stored as
        // its toString text.
        if (value is Double) {
            bundle.putDouble("value", value)
            return
        }
        if (value is Long) {
            bundle.putLong("value", value)
            return
        }
        bundle.putString("value", value.toString())
    }

    // Runs the block in the given context without dispatching, restoring the thread context afterwards.
    @JvmStatic()
    public suspend fun invokeWithContext(
        ctx: CoroutineContext,
        value: Any?,
        oldValue: Any?,
        block: (Any?, Any?) -> Any?
    ): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val saved = ThreadContextUtils.updateThreadContext(ctx, oldValue)
        try {
            val frame = ContextualContinuation(continuation, ctx)
            // The block's return value becomes this call's result, which under
            // suspendCoroutineUninterceptedOrReturn is either a value or the suspension marker.
            block(value, frame)
        } finally {
            // Done in finally so the thread context is restored even when block throws.
            ThreadContextUtils.restoreThreadContext(ctx, saved)
        }
    }
}
