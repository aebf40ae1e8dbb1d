/*
 * Registered with factory, so each lookup builds a new SearchInteractor.
 */
package app.di8

import app.evaluations.data.SearchInteractor
import org.koin.core.definition.Definition

val SearchSourceFactory: Definition<SearchInteractor> = {
    SearchInteractor(get())
}
