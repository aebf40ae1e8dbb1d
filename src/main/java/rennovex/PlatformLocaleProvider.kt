/*
 * Exposes an eagerly created INSTANCE plus two helpers kept in the companion: a Locale getter on
 * d_2 and an Int clamp.
 */
package rennovex

import h3.a_2
import h3.d_2
import j90.vc_2
import app.navigation2.c2_2
import java.util.Locale

class PlatformLocaleProvider : c2_2 {

    companion object {
        @JvmField
        var cachedInstance: PlatformLocaleProvider? = null

        @JvmField
        val INSTANCE: PlatformLocaleProvider = PlatformLocaleProvider()

        @JvmStatic
        fun d_2.toLocale(): Locale {
            // Throws ClassCastException when a is not an a_2.
            return (this.a as a_2).a
        }

        /**
         * For example, 15.clamp(0, 10) gives 10, a value of -3 gives 0, and 7 stays 7.
         */
        @JvmStatic
        fun Int.clamp(min: Int, max: Int): Int {
            if (this < min) {
                return min
            } else if (this > max) {
                return max
            } else {
                return this
            }
        }
    }

    override fun zza(): Any? {
        return vc_2.r.zza().zzc()
    }
}
