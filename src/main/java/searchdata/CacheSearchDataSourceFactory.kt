package searchdata

/** The search's paged source over the cached evaluations, under the name the search's filter mapper builds it by. */
typealias CacheSearchDataSourceFactory = app.search2.SearchDataSourceFactory
