/*
 * Koin definition that creates a LocalSuggestionSource whose appDatabase argument is the
 * EntityUpdater from the scope; any parameters passed to the definition are ignored.
 */
package app.di11

import app.data.db.EntityUpdater
import app.search3.LocalSuggestionSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocalSuggestionSourceFactory : Function2<Scope, ParametersHolder, LocalSuggestionSource> {
    override fun invoke(_this: Scope, it: ParametersHolder): LocalSuggestionSource =
        LocalSuggestionSource(
            appDatabase = _this.get(EntityUpdater::class, null, null)
        )
}
