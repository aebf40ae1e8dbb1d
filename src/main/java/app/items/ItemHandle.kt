package app.items

/** The image loader's cached item handle (image.loader's), under the name the cache key imports. */
internal typealias ItemHandle = image.loader.ItemHandle
