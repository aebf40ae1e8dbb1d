/*
 * Contract for loaders that suspend to produce a FetchResult. It also defines a factory that
 * builds a FetchHandle from a cache key and an optional cache record.
 */
package image.loader

import app.keys.CacheKey
import cache.CacheRecord

internal interface Fetcher {
    suspend fun fetch(): FetchResult

    fun interface FetcherFactory {
        fun create(cacheKey: CacheKey, record: CacheRecord?): FetchHandle
    }
}
