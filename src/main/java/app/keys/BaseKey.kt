package app.keys

/** The base of the image loader's cache keys (CacheKey, which defines its own equality). */
abstract class BaseKey
