/*
 * Resolves a path string into a stream of Loaded or Idle outcomes.
 */
package app.navigation3

import io.reactivex.Observable

interface PathResolver {
    fun resolve(path: String): Observable<Outcome>
}
