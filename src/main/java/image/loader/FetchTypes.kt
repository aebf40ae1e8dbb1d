package image.loader

/* What a fetcher of the image loader gives (Fetcher.fetch) and its factory makes (Fetcher.FetcherFactory.create); nothing in
 * the tree implements a fetcher or reads these. */
class FetchResult
class FetchHandle
