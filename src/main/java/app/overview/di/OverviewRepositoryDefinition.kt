package app.overview.di

import ug.OverviewRepository
import app.data.db.EntityUpdater

internal object OverviewRepositoryDefinition : Function2<yi0.b_2, vi0.a_2, OverviewRepository> {
    override fun invoke(singleInstanceFactory: yi0.b_2, parametersHolder: vi0.a_2): OverviewRepository {
        // The repository's only dependency is the EntityUpdater resolved from the container,
        // requested without a qualifier.
        return OverviewRepository(singleInstanceFactory.a(null, EntityUpdater::class, null))
    }
}
