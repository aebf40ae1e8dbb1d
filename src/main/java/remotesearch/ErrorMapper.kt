/*
 * Ignores its argument and always returns RemoteSearchState.Error, so any input, null included,
 * maps to the error state.
 */
package remotesearch

import app.search.RemoteSearchState

object ErrorMapper : (Any?) -> Any {

  override fun invoke(obj: Any?) = RemoteSearchState.Error
}
