/*
 * Builds the OverviewRepository that OverviewModule exposes as the ProfileApi single, passing the
 * unqualified EntityUpdater; every OverviewController shares this one instance.
 */
package app.overview.di

import ug.OverviewRepository
import app.data.db.EntityUpdater

internal object OverviewRepositoryDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, OverviewRepository> {
    override fun invoke(singleInstanceFactory: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): OverviewRepository {
        return OverviewRepository(singleInstanceFactory.get(EntityUpdater::class))
    }
}
