/*
 * Cache lifetime of one hour, i.e. 3,600,000 milliseconds.
 */
package app.counter.data

import java.util.concurrent.TimeUnit

object CacheConstants {
    val CACHE_TTL_MILLIS: Long = TimeUnit.HOURS.toMillis(1)
}
