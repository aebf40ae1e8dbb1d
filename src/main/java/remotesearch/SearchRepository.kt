/*
 * Holds the remote provider and the cache manager, which the pending mappers reach through
 * owner.searchRepository.
 */
package remotesearch

import app.search2.SearchCacheManager

class SearchRepository(
  val remoteSearchDataProvider: RemoteSearchDataProvider,
  val searchCacheManager: SearchCacheManager
)
