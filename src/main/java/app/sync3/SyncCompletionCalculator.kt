/*
 * Base for calculators that score how complete synced data is: a subclass implements computeRatio
 * for one database, and calculateProgressPercent takes the highest of three databases' results,
 * rounds it and caps it at 100. The companion holds small static checks and conversions that
 * subclasses reach through protected extension members; all but the asFloatOrZero extension
 * delegate to them.
 */
package app.sync3

import app.sync4.SyncParams
import com.brisavia.purchaseapp.db.database.DatabaseApi
import kotlin.math.roundToInt
import app.domain.Value

abstract class SyncCompletionCalculator {
    public companion object {
        // True for a non-blank string that is not the literal "null".
        @JvmStatic
        public fun isMeaningfulString(raw: String?): kotlin.Boolean {
            return !raw.isNullOrBlank() && raw != "null"
        }

        @JvmStatic
        public fun ratioOfTrue(scores: List<Boolean>): Float {
            // E.g. [true, false, true, true] gives 3 / 4 = 0.75; an empty list divides 0 by 0 and
            // gives NaN.
            return scores.filter { it }.size.toFloat() / scores.size
        }

        @JvmStatic
        public fun asFloatOrZero(value: Any?, block: (Any?) -> Number): Float {
            return if (value != null) block(value).toFloat() else 0.0f
        }

        @JvmStatic
        public fun hasNonBlankFirst(pair: Pair<Value, Any?>): kotlin.Boolean {
            // Only the first element's value is checked; the second is ignored.
            return !pair.first.value.isBlank()
        }

        @JvmStatic
        public fun isNonNegativeInt(serverInt: Int?): kotlin.Boolean {
            // Null and negatives such as -1 give false; zero gives true.
            return serverInt != null && serverInt >= 0
        }
    }

    // The calculators call the helpers above as extensions.
    @JvmName("asFloatOrZeroOf")
    protected fun <T : Any> T?.asFloatOrZero(block: (T) -> Number): Float = if (this != null) block(this).toFloat() else 0.0f
    @JvmName("isMeaningfulStringOf")
    protected fun String?.isMeaningfulString(): kotlin.Boolean = Companion.isMeaningfulString(this)
    protected val String?.isMeaningful: kotlin.Boolean get() = Companion.isMeaningfulString(this)
    @JvmName("ratioOfTrueOf")
    protected fun List<Boolean>.ratioOfTrue(): Float = Companion.ratioOfTrue(this)
    protected val List<Boolean>.ratioOfTrue: Float get() = Companion.ratioOfTrue(this)
    @JvmName("isNonNegativeIntOf")
    protected fun Int?.isNonNegativeInt(): kotlin.Boolean = Companion.isNonNegativeInt(this)

    /**
     * calculateProgressPercent rounds this result and caps it only from above, at 100.
     */
    abstract fun computeRatio(params: SyncParams, database: DatabaseApi): Float

    // Highest completion of the three databases, as a percentage capped at 100.
    public fun calculateProgressPercent(
        syncParams: SyncParams,
        confirmDB: DatabaseApi,
        remoteDB: DatabaseApi,
        pendingDB: DatabaseApi
    ): Int {
        // E.g. ratios 40.4, 72.6 and 10 give a maximum of 72.6, which rounds to 73; 101.2 rounds
        // to 101 and is capped to 100.
        val roundToInt = Math.max(
            computeRatio(syncParams, confirmDB),
            Math.max(computeRatio(syncParams, remoteDB), computeRatio(syncParams, pendingDB))
        ).roundToInt()
        return if (roundToInt > 100) 100 else roundToInt
    }
}
