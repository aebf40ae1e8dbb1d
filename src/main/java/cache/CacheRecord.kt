package cache

/** A record of the image loader's cache, as a fetcher factory is handed it (image.loader.Fetcher); nothing reads a member of it. */
class CacheRecord
